/*
 * Turns the three outcomes of a login API call into state on an EmailFormViewModel. Every outcome
 * first posts false to isLoading. Failure then posts true to isError, success chooses
 * isRegistering or isSuccess from the session profile's role, and an error shows its message in a
 * toast and logs the throwable. The success branch reads the profile inside viewModelScope, so it
 * does not run if the view model is cleared first.
 */
package com.elvilia.tutor.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.util.showToastDefault
import kotlinx.coroutines.launch
import unnamed.ApiCallback
import unnamed.EmailFormViewModel
import unnamed.Logger2
import unnamed.UserSessionManager

class LoginCallback(
    private val viewModel: EmailFormViewModel
) : ApiCallback {

    override fun onFailure(message: String?) {
        viewModel.postValueIfMutable(
            viewModel.isLoading,
            false
        )
        viewModel.postValueIfMutable(
            viewModel.isError,
            true
        )
    }

    override fun onSuccess() {
        viewModel.postValueIfMutable(
            viewModel.isLoading,
            false
        )
        viewModel.viewModelScope.launch {
            val profile = UserSessionManager.getInstance().profile
            // Only role 3 sets isRegistering; a null profile or any other role sets isSuccess.
            if (profile?.role == 3) {
                viewModel.postValueIfMutable(
                    viewModel.isRegistering,
                    true
                )
            } else {
                viewModel.postValueIfMutable(
                    viewModel.isSuccess,
                    true
                )
            }
        }
    }

    override fun onError(
        error: Throwable?,
        message: String
    ) {
        viewModel.postValueIfMutable(
            viewModel.isLoading,
            false
        )
        // Unlike onFailure, this path leaves isError unchanged, so the user sees only the toast.
        showToastDefault(message)
        Logger2.shared.logError(error)
    }

}
