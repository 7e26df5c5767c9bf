package com.elvilia.tutor.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.databinding.ActivityPortalLoginBinding
import com.elvilia.tutor.login.fragment.LoginFragment
import unnamed.AppStorage
import unnamed.EmailFormViewModel
import unnamed.EmailFormViewModelFactory
import unnamed.HashUtil

@Route(path = "/login/login")
class LoginActivity : EpochBaseActivity() {

    lateinit var binding: ActivityPortalLoginBinding
    private val loginViewModel by viewModels<EmailFormViewModel>(factoryProducer = { EmailFormViewModelFactory() })
    private val loginFragment by lazy { LoginFragment() }

    override fun isFullScreen() = true

    override fun provideRoutePath() = "/login/login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and before loginContainer's id is read below.
        binding = ActivityPortalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // record the install time from the server clock if it is not stored yet
        if (!AppStorage.kv.containsKey("key_app_install_time") && HashUtil.getInstallTime() == -1L) {
            if (HashUtil.getInstallTime() == -1L) {
                // Server time is written only when no stored install-time key exists and
                // getInstallTime reports -1.
                HashUtil.setInstallTime(NetworkStore.getInstance().serverTime)
            } else {
                HashUtil.setInstallTime(-1L)
            }
        }
        // override the login state act with observer
        loginViewModel.isSuccess.observe(this, LoginStateObserver(this))
        // use the fragment to load ui, let user can got login with it.
        supportFragmentManager.beginTransaction().run {
            add(binding.loginContainer.id, loginFragment)
            // Runs synchronously, so the fragment is attached before onCreate returns. It does not
            // throw if state was already saved.
            commitNowAllowingStateLoss()
        }
    }

    /**
     * move the task to the back instead of leaving the login page.
     */
    override fun onBackPressed() {
        // true lets this work even when the activity is not the task root. The activity is kept,
        // not finished.
        moveTaskToBack(true)
    }
}
