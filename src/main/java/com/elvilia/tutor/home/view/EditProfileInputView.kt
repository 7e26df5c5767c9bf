/*
 * A labelled text field whose behaviour comes from XML attributes. initViews reads the attributes
 * first, then inflates the layout and configures the EditText for one of three modes: disabled
 * with the country container shown, plain text up to 20 characters, or email. The same step sets
 * the custom font, the focus listener and the arrow's visibility. After that, callers can switch
 * to the error look with showErrorState, prefill or hint the field, and read the trimmed text.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.elvilia.tutor.R
import com.zensazo.android.common.layout.YtkFrameLayout

import unnamed.EditProfileFocusListener
import unnamed.ViewVisibility.gone
import unnamed.ViewVisibility.visible

class EditProfileInputView : YtkFrameLayout {

    internal lateinit var editInputContainer: LinearLayout
    private lateinit var editInputCountryContainer: LinearLayout
    internal lateinit var editProfileTitleView: TextView
    private lateinit var editProfileEditView: EditText
    private lateinit var editProfileRightArrow: FrameLayout

    //Input mode decides how the EditText behaves
    //DISABLED_MODE: not editable, shows the country container
    //TEXT_MODE: simple text, at most 20 characters
    //EMAIL_MODE: email address
    @JvmField
    internal var inputMode = InputMode.DISABLED_MODE

    //titleText is used to show the label of the EditText
    private var titleText: String? = ""
    /**
     * Also decides whether the focus listener is attached in initViews.
     */
    private var focusableInTouchMode = true
    private var showArrow = false

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * These values match the integer read from the mode attribute in applyAttributes.
     */
    private object InputMode {
        const val DISABLED_MODE = 0
        const val TEXT_MODE = 1
        const val EMAIL_MODE = 2
    }

    /**
     * Attributes are applied before the views are configured because the mode, title, focus flag
     * and arrow flag set here drive all the setup below. With null attrs the field default
     * DISABLED_MODE stays; with attrs but no mode attribute, TEXT_MODE is used.
     */
    override fun initViews(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        attrs?.let { applyAttributes(it) }

        inflater.inflate(R.layout.view_edit_profile_input, this, true)
        editInputContainer = requireViewById<LinearLayout>(R.id.edit_input_container)
        editInputCountryContainer = requireViewById<LinearLayout>(R.id.edit_input_country_container)
        editProfileTitleView = requireViewById<TextView>(R.id.edit_profile_input_title)
        editProfileRightArrow = requireViewById<FrameLayout>(R.id.vClickSpace)
        editProfileEditView = requireViewById<EditText>(R.id.edit_profile_input_edit)

        editProfileTitleView.text = titleText
        // A mode value other than 0, 1 or 2 matches no branch and leaves the EditText as the
        // layout defines it.
        when (inputMode) {
            InputMode.DISABLED_MODE -> {
                //disable the edit view
                editInputContainer.background =
                    resources.getDrawable(R.drawable.edit_profile_input_bg_disable)
                editProfileEditView.isFocusable = false
                // Density converts dp to pixels; for example, at density 2.0 the left padding is
                // 32 px and the right 40 px.
                val scale = resources.displayMetrics.density
                editProfileEditView.setPadding(
                    (16 * scale).toInt(), 0, (20 * scale).toInt(), 0
                )
                editProfileEditView.setTextColor(resources.getColor(R.color.epoch_color_01_40a))
                editInputCountryContainer.visibility = VISIBLE
            }
            InputMode.TEXT_MODE -> {
                editProfileEditView.inputType = InputType.TYPE_CLASS_TEXT
                editProfileEditView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
            InputMode.EMAIL_MODE -> {
                editProfileEditView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        }
        // The font file name is built from a string resource, and the font is loaded from assets
        // on every initViews call.
        val font = Typeface.createFromAsset(
            this.context.assets,
            "fonts/" + this.context.getString(R.string.font_medium) + ".ttf"
        )
        editProfileEditView.typeface = font
        // The listener is given this whole view, not just the EditText.
        if (focusableInTouchMode) {
            editProfileEditView.onFocusChangeListener = EditProfileFocusListener(this)
        }
        editProfileEditView.isFocusableInTouchMode = focusableInTouchMode

        if (showArrow) {
            visible(editProfileRightArrow)
        } else {
            gone(editProfileRightArrow)
        }
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EditProfileInput, 0, 0
        )

        // Attribute indices refer to positions in the EditProfileInput styleable; the title is
        // null when that attribute is absent.
        titleText = typedArray.getString(3)
        focusableInTouchMode = typedArray.getBoolean(1, true)
        inputMode = typedArray.getInt(0, InputMode.TEXT_MODE)
        showArrow = typedArray.getBoolean(2, false)
        typedArray.recycle()
    }

    /**
     * Nothing in this class switches back from the error colour and background.
     */
    fun showErrorState() {
        editProfileTitleView.setTextColor(resources.getColor(R.color.epoch_color_06))
        editInputContainer.background = resources.getDrawable(R.drawable.edit_profile_input_bg_error)
    }

    /**
     * Trimmed, so input made only of whitespace reads as an empty string.
     */
    val text: String
        get() = editProfileEditView.text.toString().trim()

    fun setDefaultInput(input: String?) {
        editProfileEditView.setText(input)
    }

    fun setHintText(input: String?) {
        editProfileEditView.hint = input.toString()
    }
}
