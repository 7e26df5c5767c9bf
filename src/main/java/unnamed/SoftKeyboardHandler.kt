/*
 * A plain state holder with no logic of its own. The lateinit views and params must be assigned
 * before any read, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a page's content above the soft keyboard in a window laid out behind the system bars:
 * SoftKeyboardLayoutListener resizes [contentView] to the visible part, above the navigation bar.
 */
class SoftKeyboardHandler {
    @JvmField
    var navigationBarHeight = 0
    lateinit var contentView: View
    lateinit var layoutListener: SoftKeyboardLayoutListener
    lateinit var layoutParams: FrameLayout.LayoutParams
    @JvmField
    var needsInitialHeight = true
    @JvmField
    var initialHeight = 0
    @JvmField
    var lastVisibleBottom = 0
}
