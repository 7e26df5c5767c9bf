/*
 * Runs a login screen that binds an email and password form to an EmailFormViewModel shared with
 * the host activity. Each keystroke is written into the view model's LiveData, and the submit
 * state is then recomputed. Observers registered in initViews feed view model state back into the
 * UI: the submit button's look, a loading dialog, the login error label, and a switch to a logout
 * panel. On submit, the stored credentials are encrypted and passed to AccountApi.login with a
 * LoginCallback wrapping the same view model, so the outcome reaches the UI through those
 * observers.
 */
package com.elvilia.tutor.login.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.elvilia.tutor.R
import com.elvilia.tutor.account.api.AccountApi
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.databinding.FragmentLoginBinding
import com.elvilia.tutor.login.LoginClog
import com.elvilia.tutor.login.viewmodel.LoginCallback
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView
import unnamed.AnalyticsTracker
import unnamed.BaseScrollFragment
import unnamed.BooleanCallback
import unnamed.CryptoUtil
import unnamed.EmailFormViewModel
import unnamed.LoadingDialogFragment
import unnamed.LoginSubscriber
import unnamed.PassportApi
import unnamed.ViewMargins
import unnamed.PrivacyPolicySpan
import unnamed.TermsOfServiceSpan
import unnamed.setOnClick
import java.util.regex.Pattern

/**
 * The four overrides hand views from binding to BaseScrollFragment, so the base class must not
 * call them before onCreateView has assigned binding.
 */
class LoginFragment() : BaseScrollFragment() {
    override fun getHeaderView(): View = binding.signUpRoot
    override fun getScrollView(): ScrollListenerScrollView = binding.signUpScroll
    override fun getContentGroup(): ViewGroup = binding.titleBar
    override fun getOverlayView(): View = binding.titleBar

    /**
     * activityViewModels scopes this to the activity, so the form state outlives this fragment's
     * view and is shared with anything else in the same activity.
     */
    private val viewModel by activityViewModels<EmailFormViewModel>()

    /**
     * Because this is lateinit, reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This logs on every resume, while the tracking event in onViewCreated fires once per view
        // creation.
        LoginClog.logger.value.log("signup/enter")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackEvent("/event/TutorLoginPage/enter",20937)
        binding.titleBar.setLeftViewVisibility(View.GONE)

    }

    /**
     * "Not a teacher" logout: logs the account out (stored user and session gone, the login screen
     * opened again), hides the logout panel and shows the sign-up form again.
     */
    fun logoutNotTeacher() {
        AnalyticsTracker.trackEvent("/event/TutorClassRoom/ClickNotTeacherLogout", 20953)
        PassportApi.instance.logout()
        binding.clLogout.clLogout.visibility = View.GONE
        binding.signUpRoot.visibility = View.VISIBLE
    }

    /**
     * Each call loads a fresh Typeface from assets, and the text callbacks below call it whenever
     * a field becomes empty.
     */
    private fun regularTypeface(): Typeface {
        return Typeface.createFromAsset(requireContext().assets, "fonts/Regular.ttf")
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        // Only true has an effect. A later false leaves the logout panel showing, and only
        // logoutNotTeacher switches the form back. The click listener is set again on each true.
        viewModel.isRegistering.observe(viewLifecycleOwner) {
            if (it) {
                binding.clLogout.clLogout.visibility = View.VISIBLE
                binding.signUpRoot.visibility = View.GONE
                AnalyticsTracker.trackEvent("/event/TutorClassRoom/ShowNotTeacherPage",20952)
                ViewMargins.setTopMarginForPage(binding.clLogout.ivLogout,"2")
                binding.clLogout.tvLogout.setOnClickListener { logoutNotTeacher() }
            }
        }
        // Show and dismiss use the same tag built from hashCode(), so the dismiss finds the dialog
        // this fragment showed. A null value falls to else and changes nothing.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    parentFragmentManager.showDialogForJava(
                        LoadingDialogFragment::class.java,
                        this,
                        hashCode().toString() + ":RequestLoginDialog",
                        false,
                        null,
                        null
                    )
                }
                false -> {
                    parentFragmentManager.dismissDialogForJava(
                        LoadingDialogFragment::class.java,
                        this,
                        hashCode().toString() + ":RequestLoginDialog",
                        false
                    )
                }
                else -> return@observe
            }
        }
        // A null value is skipped. True gives the login selector background and white text, and
        // false gives the gray background and the faded text color.
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.txtLoginConfirm.setBackground(
                    if (it
                    ) ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.selector_button_login
                    )
                    else ContextCompat.getDrawable(requireContext(), R.drawable.login_btn_bg_gray)
                )
                binding.txtLoginConfirm.setTextColor(
                    if (it) ContextCompat.getColor(
                        requireContext(),
                        R.color.global_white
                    )
                    else ContextCompat.getColor(requireContext(), R.color.epoch_color_01_15a)
                )
            }
        }
        // This reuses the label that the password check also fills, overwriting its text with
        // login_failed.
        viewModel.isError.observe(viewLifecycleOwner) {
            if (it) {
                binding.loginPasswordError.text = resources.getString(R.string.login_failed)
                binding.loginPasswordError.visibility = View.VISIBLE
                binding.loginPassword.applyThemeColor()
            } else {
                binding.loginPasswordError.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupScrollListeners() {
        super.setupScrollListeners()

        // The result reads as tip text (faded color), the privacy link, " and " (faded color),
        // then the terms link. Each span covers only its own piece.
        val ssb = SpannableStringBuilder()
        appendStyledText(ssb, resources.getString(R.string.login_policy_tip), ForegroundColorSpan(resources.getColor(R.color.epoch_color_01_40a)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        appendStyledText(ssb,resources.getString(R.string.privacy_policy),
            PrivacyPolicySpan(this),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val andSpan = ForegroundColorSpan(resources.getColor(R.color.epoch_color_01_40a))
        val andStart = ssb.length
        ssb.append(" and ")
        ssb.setSpan(andSpan, andStart, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        appendStyledText(ssb,resources.getString(R.string.terms_of_service), TermsOfServiceSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets taps on clickable spans within the text be dispatched to those
        // spans.
        binding.signPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.signPrivacyPolicy.text = ssb
        binding.loginEmail.typeface=regularTypeface()
        // The value is written only if the view model exposes email as MutableLiveData;
        // updateSubmitEnabled runs either way. The font is Regular while empty and Medium once
        // text is present.
        binding.loginEmail.addTextChangeCallback {
            val email = viewModel.email
            if (email is MutableLiveData) {
                email.value = it
            }
            viewModel.updateSubmitEnabled()
            if (it.isEmpty()){
                binding.loginEmail.typeface=regularTypeface()
            }else{
                binding.loginEmail.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Medium.ttf")
            }
        }
        binding.loginEmail.listener = BooleanCallback {
            if (it) {
                binding.loginEmailError.visibility = View.GONE
            } else {
                val value=viewModel.email.value
                val flag = if (value == null || value == "") {
                    false
                } else{
                    val pattern: Pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                    pattern.matcher(value).matches()
                }
                if(!flag){
                    binding.loginEmailError.visibility = View.VISIBLE
                }
            }
        }
        binding.loginPassword.typeface=regularTypeface()
        // On each keystroke the eye icon shows only when there is text. The border and title are
        // reset to the theme color, undoing any error styling, and the error label is hidden.
        binding.loginPassword.addTextChangeCallback {
            binding.loginPassword.setPasswordEyeShow(it.isNotEmpty())
            val password = viewModel.password
            if (password is MutableLiveData) {
                password.value = it
            }
            viewModel.updateSubmitEnabled()
            val loginPassword = binding.loginPassword
            loginPassword.bg.borderColor = loginPassword.resources.getColor(R.color.epoch_theme_color)
            loginPassword.bg.titleColor = loginPassword.resources.getColor(R.color.epoch_theme_color)
            binding.loginPasswordError.visibility =View.GONE
            if (it.isEmpty()){
                binding.loginPassword.typeface=regularTypeface()
            }else{
                binding.loginPassword.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Medium.ttf")
            }
        }
        // On true the error is hidden and the eye follows whether a password exists. On false the
        // eye is hidden, and an empty password shows the disable_password text.
        binding.loginPassword.listener = BooleanCallback {
            if (it) {
                binding.loginPasswordError.visibility = View.GONE
                binding.loginPassword.setPasswordEyeShow(!viewModel.password.value.isNullOrEmpty())
            } else {
                binding.loginPassword.setPasswordEyeShow(false)
                if (viewModel.password.value.isNullOrEmpty()) {
                    binding.loginPasswordError.text =
                        resources.getString(R.string.disable_password)
                    binding.loginPasswordError.visibility = View.VISIBLE
                } else {
                    binding.loginPasswordError.visibility = View.GONE
                }
            }

        }
        // The click is tracked even while submit is disabled. A request goes out only when
        // isSubmitEnabled is exactly true, so null or false does nothing.
        binding.txtLoginConfirm.setOnClick {
            AnalyticsTracker.trackEvent("/click/TutorLoginPage/ClickLoginIn",20938)
            if (viewModel.isSubmitEnabled.value == true) {
                val email = viewModel.email.value ?: ""
                val password = viewModel.password.value ?: ""
                // Loading is set before encryption, so the dialog appears before the request is
                // built.
                viewModel.setLiveDataValue(viewModel.isLoading, true)
                val callback = LoginCallback(viewModel)
                // The start time is passed to LoginSubscriber together with the callback that
                // updates the view model.
                val startTime = System.currentTimeMillis()
                // Credentials are encrypted before being sent to the login API
                val encryptedEmail: String
                val encryptedPassword: String
                try {
                    encryptedEmail = CryptoUtil.encrypt(email)
                    encryptedPassword = CryptoUtil.encrypt(password)
                } catch (e: Throwable) {
                    AccountApi.buildTag().e(e, "encrypt phone failed")
                    // Returning from the click lambda here skips the login call entirely.
                    return@setOnClick
                }
                // If login returns null, the safe call enqueues nothing.
                AccountApi.login(encryptedEmail, encryptedPassword)
                    ?.enqueue(this, LoginSubscriber(callback, startTime, this))
            }
        }
    }
    /**
     * The start index is read before appending, so the span covers exactly the new text. The same
     * builder is returned so calls can be chained.
     */
    private fun appendStyledText(ssb: SpannableStringBuilder, text: CharSequence, span: Any, flag: Int): SpannableStringBuilder {
        val start = ssb.length
        ssb.append(text)
        ssb.setSpan(span, start, ssb.length, flag)
        return ssb
    }


}
