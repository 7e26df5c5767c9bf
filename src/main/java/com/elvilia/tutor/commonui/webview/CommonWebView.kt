/*
 * Lets a single WebView subclass serve as both the WebViewHolder and the WebViewHost, returning
 * itself as the WebView and its context as the hosting activity.
 */
package com.elvilia.tutor.commonui.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import unnamed.WebViewHolder
import unnamed.WebViewHost

class CommonWebView : WebView, WebViewHolder, WebViewHost {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getWebView(): WebView {
        return this
    }

    override fun getActivity(): EpochBaseActivity {
        // The cast throws ClassCastException unless the view was inflated with an
        // EpochBaseActivity context, so this view must live directly in such an activity.
        return context as EpochBaseActivity
    }
}
