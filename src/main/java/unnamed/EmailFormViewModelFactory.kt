/*
 * Creates an EmailFormViewModel for ViewModelProvider, casting it to the requested type T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the login form's shared EmailFormViewModel.
 */
class EmailFormViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EmailFormViewModel() as T
}
