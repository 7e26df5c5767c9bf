/*
 * A single-method handler, usable as a lambda, typed to the bean that one bridge method decodes.
 */
package unnamed

import com.bramenia.android.common.webview.base.JsBridgeBean

/** Does what a page asked for through one JS bridge method; bean is null when the call's arguments did not decode. */
fun interface JsBridgeHandler<T : JsBridgeBean> {
    fun onCallback(bean: T?)
}
