/*
 * Handles bridge calls from a web page for a WebViewActivity. It sets the title bar text and
 * buttons, reports the combined status-bar and title-bar height back to the page, opens further
 * web views and closes the activity. It also keeps the left-button and visibility-change beans on
 * the activity.
 */
package unnamed;

import android.view.View;

import com.elvilia.tutor.commonui.webview.CommonWebView;
import com.elvilia.tutor.web.WebViewActivity;
import com.bramenia.android.common.webview.bean.CloseWebViewBean;
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean;
import com.bramenia.android.common.webview.bean.OnPageReadyBean;
import com.bramenia.android.common.webview.bean.OpenWebViewBean;
import com.bramenia.android.common.webview.bean.SetLeftButtonBean;
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean;
import com.bramenia.android.common.webview.bean.SetRightButtonBean;

import org.jetbrains.annotations.NotNull;

public final class WebViewBridge2 implements WebViewDelegate {

    @NotNull
    public final CommonWebView webView;

    @NotNull
    public final WebViewActivity activity;

    public WebViewBridge2(@NotNull WebViewActivity activity, @NotNull CommonWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void setTitle(@NotNull String text) {
        activity.binding.titleBar.setTitleText(text);
    }

    @Override
    public void getImmerseStatusBarHeight(@NotNull GetImmerseStatusBarHeightBean bean) {
        // Each pixel height is converted to dp and rounded half up. For example, 72 px at density
        // 3 gives 24 and a 168 px title bar gives 56, so the page receives 80.
        int statusHeight = (int) (StatusBarUtils.getStatusBarHeight(activity) / activity.getResources().getDisplayMetrics().density + 0.5);
        int titleHeight = (int) (activity.binding.titleBar.getHeight() / activity.getResources().getDisplayMetrics().density + 0.5);
        bean.trigger(webView, null, statusHeight + titleHeight);
    }

    @Override
    public void open(@NotNull OpenWebViewBean bean) {
        // The new page opens through WebViewLauncher, and this method does not finish the current
        // activity.
        WebViewLauncher.open(activity, bean.getUrl(), bean.getTitle(), false, bean.getImmerseStatusBar(), bean.getHideNavigation());
    }

    @Override
    public void close(@NotNull CloseWebViewBean bean) {
        activity.finish();
    }

    @Override
    public void setLeftButton(@NotNull SetLeftButtonBean bean) {
        // The bean is kept on the activity even when the button is hidden.
        activity.leftButtonBean = bean;
        if (bean.getHidden()) {
            activity.binding.titleBar.setLeftViewVisibility(View.GONE);
        } else {
            activity.binding.titleBar.setLeftViewVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRightButton(@NotNull SetRightButtonBean bean) {
        // When the button is hidden, only its visibility changes. Any text and click listener set
        // by an earlier call stay attached to the hidden view.
        if (bean.getHidden()) {
            activity.binding.titleBar.setRightViewVisibility(View.GONE);
        } else {
            activity.binding.titleBar.setRightViewVisibility(View.VISIBLE);
            activity.binding.titleBar.setRightText(bean.getText());
            activity.binding.titleBar.setRightViewClickListener(new WebViewClickListener(activity, bean, 1));
        }
    }

    @Override
    public void setOnVisibilityChange(@NotNull SetOnVisibilityChangeBean bean) {
        activity.visibilityChangeBean = bean;
    }

    @Override
    public void onPageReady(@NotNull OnPageReadyBean bean) {
    
    }
}
