/*
 * The host is notified when a page asks for a file upload and handed the callback that must
 * receive the chosen files.
 */
package com.elvilia.tutor.commonui.webview

import android.net.Uri
import android.webkit.ValueCallback

interface WebChromeClientCallback {
    fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)
}
