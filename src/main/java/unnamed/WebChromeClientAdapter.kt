/*
 * Hands the page's file request to the activity and leaves the result to it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.elvilia.tutor.commonui.webview.WebChromeClientCallback
import com.elvilia.tutor.web.WebViewActivity

/** A page's file input: the activity keeps the page's callback and picks a file (request 201, answered in onActivityResult). */
class WebChromeClientAdapter(val activity: WebViewActivity) : WebChromeClientCallback {
    override fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        // The cast only widens the array's nullability to match the activity's field; the stored
        // callback is the one onActivityResult later answers.
        @Suppress("UNCHECKED_CAST")
        activity.fileChooserCallback = filePathCallback as ValueCallback<Array<Uri>?>?
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // Any openable content type is offered through a chooser with no title; 201 is the request
        // code that the activity's result handling has to match.
        activity.startActivityForResult(Intent.createChooser(intent, null), 201)
    }
}
