/*
 * Records, per WebView, the last non-script URL loaded and every script sent to the page, while
 * still passing each call to Robolectric's ShadowWebView. takeScripts drains the list, so each
 * reader sees only the scripts sent since it last asked.
 */
package com.elvilia.tutor.host;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView, which runs no JavaScript, also keeping every script the app hands to the
 * page (javascript: URLs and evaluateJavascript), for the tests and the start command to read.
 */
@Implements(WebView.class)
public class ShadowScriptWebView extends ShadowWebView {
  private final List<String> scripts = new ArrayList<>();
  private String pageUrl;

  @Implementation
  @Override
  protected void loadUrl(String url) {
    // "javascript:f()" is stored as "f()" and leaves pageUrl unchanged; any other URL replaces
    // pageUrl.
    if (url.startsWith("javascript:")) scripts.add(url.substring("javascript:".length()));
    else pageUrl = url;
    // The parent shadow still records the load as usual.
    super.loadUrl(url);
  }

  @Implementation
  @Override
  protected void evaluateJavascript(String script, ValueCallback<String> callback) {
    scripts.add(script);
    super.evaluateJavascript(script, callback);
  }

  /** The page loaded last (not a javascript: URL). */
  public String getPageUrl() {
    return pageUrl;
  }

  /** The scripts sent since the last call. */
  public List<String> takeScripts() {
    // The copy is taken before clearing, so the returned list is not affected by scripts that
    // arrive later.
    List<String> taken = new ArrayList<>(scripts);
    scripts.clear();
    return taken;
  }
}
