/*
 * Passes every focus change of the field on to the input view's listener, and does nothing while
 * no listener is set.
 */
package unnamed

import android.view.View
import com.elvilia.tutor.login.view.LoginInputView

/**
 * Tells the input's listener whether its field gained (true) or lost (false) the focus.
 */
class InputFocusListener(private val view: LoginInputView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.listener?.onChanged(hasFocus)
    }
}
