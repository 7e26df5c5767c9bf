/*
 * Implements WebViewCallback for a WebViewFragment, and only two callbacks act.
 * setOnVisibilityChange stores the bean on the fragment. openWebView launches another web view
 * from the fragment's context, using the bean's url, title, immersive status bar and
 * hide-navigation settings. Every other callback has an empty body, so calls from the page are
 * accepted and have no effect.
 */
package unnamed;

import com.bramenia.android.common.webview.bean.CloseWebViewBean;
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean;
import com.bramenia.android.common.webview.bean.OnPageReadyBean;
import com.bramenia.android.common.webview.bean.OpenWebViewBean;
import com.bramenia.android.common.webview.bean.SetLeftButtonBean;
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean;
import com.bramenia.android.common.webview.bean.SetRightButtonBean;

import org.jetbrains.annotations.NotNull;

public final class WebViewBridge implements WebViewCallback {

    public final WebViewFragment fragment;

    public WebViewBridge(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getImmerseStatusBarHeight(@NotNull GetImmerseStatusBarHeightBean bean) {
    }

    @Override
    public void setLeftButton(@NotNull SetLeftButtonBean bean) {
    }

    @Override
    public void setRightButton(@NotNull SetRightButtonBean bean) {
    }

    @Override
    public void setOnVisibilityChange(@NotNull SetOnVisibilityChangeBean bean) {
        // Each call replaces any bean stored earlier, so only the latest registration is kept.
        this.fragment.visibilityChangeBean = bean;
    }

    @Override
    public void setTitle(@NotNull String bean) {
    }

    @Override
    public void openWebView(@NotNull OpenWebViewBean openWebViewBean) {
        // The fourth and last arguments are fixed at false and 8 for every launch, whatever the
        // bean contains.
        WebViewLauncher.open(this.fragment.requireContext(), openWebViewBean.getUrl(), openWebViewBean.getTitle(), false, openWebViewBean.getImmerseStatusBar(), openWebViewBean.getHideNavigation(), 8);
    }

    @Override
    public void closeWebView(@NotNull CloseWebViewBean bean) {
    }

    @Override
    public void onPageReady(@NotNull OnPageReadyBean bean) {
    }
}
