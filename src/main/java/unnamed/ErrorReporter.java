/*
 * Static helpers that log errors and debug lines to logcat. It also gives a file path in the cache
 * folder and a bridge that lets a WebView page log its own errors.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Writes caught errors and debug traces to logcat; the owner is a tag string or the object whose
 * class names the tag.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Object owner, String msg, Throwable e) {
        Log.e(tagOf(owner), msg, e);
    }

    /** A file of that name in the app's cache folder, to write to. */
    public static java.io.File createFile(String name) {
        // Only the path under getCacheDir is built; no file is created on disk.
        return new java.io.File(AppUtils.getAppContext().getCacheDir(), name);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Lets the page's scripts send their errors to the log: window.ErrorReporter.report(msg). */
    public static void prepare(WebView webView) {
        // Page scripts can reach only the annotated report method, and WebView calls it on a
        // background thread, not the main thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void report(String msg) {
                Log.e("WebView", msg);
            }
        }, "ErrorReporter");
    }

    /**
     * A String owner is used as the tag itself, and a null owner falls back to the tag
     * ErrorReporter. Any other owner is tagged with its class's simple name.
     */
    private static String tagOf(Object owner) {
        if (owner instanceof String) {
            return (String) owner;
        }
        return owner == null ? "ErrorReporter" : owner.getClass().getSimpleName();
    }
}
