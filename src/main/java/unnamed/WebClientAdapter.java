/*
 * Reacts to each resource load in the activity's web view by injecting the cookie script from
 * UriFileUtils into that web view.
 */
package unnamed;

import android.webkit.WebView;

import com.elvilia.tutor.commonui.webview.WebClientCallback;
import com.elvilia.tutor.databinding.ActivityWebviewBinding;
import com.elvilia.tutor.web.WebViewActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WebClientAdapter implements WebClientCallback {
    public final WebViewActivity activity;

    public WebClientAdapter(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceLoad(@Nullable WebView webView, @Nullable String url) {
        ActivityWebviewBinding activityWebviewBinding = this.activity.binding;
        if (activityWebviewBinding != null) {
            activityWebviewBinding.webView.setCookies(UriFileUtils.getCookieScript());
        } else {
            // An unset binding raises Kotlin's UninitializedPropertyAccessException, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
