/*
 * Forwards each finished edit of a LoginInputView to a TextChangeCallback, passing the view's
 * trimmed text rather than the raw Editable; the before and during hooks do nothing.
 */
package com.elvilia.tutor.login.view

import android.text.Editable
import android.text.TextWatcher
import unnamed.TextChangeCallback

class TextChangeWatcher(private val callback: TextChangeCallback,
                        private val view: LoginInputView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {

        callback.onTextChanged(view.text)
    }

}
