/*
 * Each field is an Attr that is filled through set and read through observe, so a reader applies
 * only what was set.
 */
package unnamed

import com.elvilia.tutor.commonui.dialog.ZLoadingViewMode

/** Attributes for ZLoadingView.setAttrs; only the ones set (non-null) are applied. */
class ZLoadingViewAttrs {

    /** One attribute: a value that may be set, and handed to its observer if it was. */
    class Attr<T : Any> {
        private var value: T? = null

        fun set(value: T?) {
            this.value = value
        }

        fun observe(observer: (T) -> Unit) {
            // Runs the observer once, right now, and only if a value is set; set(null) clears the
            // value, and later sets do not call earlier observers.
            value?.let(observer)
        }
    }

    val interceptBackKey = Attr<Boolean>()
    val landScape = Attr<Boolean>()
    val loadingBgColorRes = Attr<Int>()
    val loadingBgColor = Attr<Int>()
    val mode = Attr<ZLoadingViewMode>()
    val loadingText = Attr<String>()
}
