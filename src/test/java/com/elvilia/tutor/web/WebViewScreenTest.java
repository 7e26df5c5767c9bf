/*
 * Drives the web page screen the way a page does. Setup opens the screen through WebViewLauncher,
 * builds WebViewActivity from the Intent that StartedActivities hands back, and keeps its
 * CommonWebView. call() plays a page call by invoking the registered CommonWebView interface with
 * a Base64 JSON body. answers() reads the app's replies by emptying the scripts held by
 * ShadowScriptWebView, so each check sees only the replies since its previous look.
 */
package com.elvilia.tutor.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import com.elvilia.tutor.commonui.webview.CommonWebView;
import com.elvilia.tutor.host.ShadowScriptWebView;
import com.elvilia.tutor.host.StartedActivities;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import unnamed.WebViewLauncher;

/** The web page screen and the page's calls through its "CommonWebView" JavaScript interface. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebViewScreenTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private WebViewActivity activity;
  private CommonWebView webView;

  /** The screen opened as the app opens it: through the router (/web/webView). */
  @Before
  public void open() throws Exception {
    // The Intent comes from the launcher, not from this test, so the extras the activity reads are
    // exactly those the app would send.
    WebViewLauncher.open(app, "https://127.0.0.1/web/bridge.html", "Help");
    Intent intent = StartedActivities.next();
    activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    webView = activity.getWebView();
    // Discards anything sent back during the first load, so each test's first answers() holds only
    // replies to that test's own calls.
    answers();
  }

  /** The page calls method as a page does: Base64 of {arguments: [args], callback}. */
  private void call(String method, String json) throws Exception {
    String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    Object jsInterface = shadowOf(webView).getJavascriptInterface("CommonWebView");
    // The interface's class is not known at compile time, so the method is found by name with a
    // single String parameter; an unknown name throws NoSuchMethodException and fails the test.
    jsInterface.getClass().getMethod(method, String.class).invoke(jsInterface, encoded);
    shadowOf(getMainLooper()).idle();
  }

  /** What the app sent back to the page since the last look, as function:decoded payload. */
  private List<String> answers() {
    shadowOf(getMainLooper()).idle();
    List<String> answers = new ArrayList<>();
    for (String script : ((ShadowScriptWebView) Shadow.extract(webView)).takeScripts()) {
      // Every script must have the form window.name("..."): for window.cb1("...") the name is cb1,
      // and the text between the first (" and the last ") is Base64-decoded and appended after
      // cb1:. A script of any other shape makes substring throw.
      String payload = script.substring(script.indexOf("(\"") + 2, script.lastIndexOf("\")"));
      answers.add(script.substring("window.".length(), script.indexOf('(')) + ":"
          + new String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
    return answers;
  }

  @Test
  public void pageSetsTitleAndCopiesText() throws Exception {
    assertEquals("https://127.0.0.1/web/bridge.html", shadowOf(webView).getLastLoadedUrl());
    assertEquals("Help", activity.binding.titleBar.getBinding().tvTitle.getText().toString());

    call("setTitle", "{\"arguments\":[{\"title\":\"Lesson notes\"}],\"callback\":\"cb1\"}");
    call("copyToClipboard", "{\"arguments\":[{\"text\":\"see you\",\"trigger\":\"copied\"}],\"callback\":\"cb2\"}");

    assertEquals("Lesson notes", activity.binding.titleBar.getBinding().tvTitle.getText().toString());
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("see you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // Each call answers its callback with [null], and the copy also fires its trigger after its
    // callback, so the list follows call order.
    assertEquals(List.of("cb1:[null]", "cb2:[null]", "copied:[null]"), answers());
  }

  @Test
  public void callsAreDecodedAndDispatchedByBean() throws Exception {
    // no arguments: the bean's defaults
    call("setTitle", "{\"callback\":\"cb\"}");
    assertEquals("", activity.binding.titleBar.getBinding().tvTitle.getText().toString());
    assertEquals(List.of("cb:[null]"), answers());
    // arguments that do not fit the bean: no bean, so nothing is done or answered
    call("setTitle", "{\"arguments\":[{\"title\":{\"text\":\"x\"}}],\"callback\":\"cb\"}");
    assertEquals("", activity.binding.titleBar.getBinding().tvTitle.getText().toString());
    // a call no handler takes (elviliaEvent): not answered
    call("elviliaEvent", "{\"arguments\":[{\"type\":\"a\",\"data\":\"b\"}],\"callback\":\"cb\"}");
    // answers() was not read after the rejected setTitle, so this empty list covers both that call
    // and elviliaEvent.
    assertEquals(List.of(), answers());
  }

  @Test
  public void failuresAnswerTheBeansErrorCodes() throws Exception {
    call("readClipboardText", "{\"arguments\":[{\"trigger\":\"read\"}]}");
    call("getUserInfo", "{\"arguments\":[{\"trigger\":\"user\"}]}");
    call("doShare", "{\"arguments\":[{\"trigger\":\"share\"}]}");
    call("copyToClipboard", "{\"arguments\":[{\"text\":null,\"trigger\":\"copy\"}]}");
    // With no callback in the body, each failure is reported only to its trigger, as a one-element
    // list holding the handler's code.
    assertEquals(List.of("read:[3302]", "user:[901]", "share:[2200]", "copy:[2801]"), answers());
  }

  @Test
  public void backRunsThePagesLeftButtonElseHistory() throws Exception {
    call("setLeftButton", "{\"arguments\":[{\"trigger\":\"onBack\"}]}");
    activity.onBackPressed();
    assertEquals(List.of("onBack:[null,null]"), answers());
    assertFalse(activity.isFinishing());

    // An empty argument object clears the trigger, so back falls through to WebView history: one
    // goBack while it can go back, and the screen finishes once it cannot.
    call("setLeftButton", "{\"arguments\":[{}]}");
    shadowOf(webView).setCanGoBack(true);
    activity.onBackPressed();
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    shadowOf(webView).setCanGoBack(false);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
