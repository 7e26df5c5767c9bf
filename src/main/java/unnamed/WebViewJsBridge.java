/*
 * Receives calls from page JavaScript through one bridge method per command and hands each decoded
 * request to the handler registered for that command's bean class. Every method runs the same
 * pipeline. It looks up the handler in the inherited bridgeHandlers map, Base64-decodes the
 * payload to UTF-8 JSON, and parses it with the Gson from gsonLazy.getValue(). It then binds the
 * first element of the arguments array to the command's bean, attaches the top-level callback
 * name, and calls BridgeDispatcher.dispatch with the bean, this bridge, the looked-up handler and
 * the inherited handler field. The class keeps no state of its own, so which commands respond
 * depends only on what was put into bridgeHandlers before the page calls in.
 */
package unnamed;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.bramenia.android.common.webview.base.BaseWebViewInterface;
import com.bramenia.android.common.webview.base.JsBridgeBean;
import com.bramenia.android.common.webview.bean.Base64ToLocalPathBean;
import com.bramenia.android.common.webview.bean.CameraBean;
import com.bramenia.android.common.webview.bean.CanQuickLoginBean;
import com.bramenia.android.common.webview.bean.CaptureBean;
import com.bramenia.android.common.webview.bean.ChooseImageBean;
import com.bramenia.android.common.webview.bean.ElviLiaEventBean;
import com.bramenia.android.common.webview.bean.CloseWebViewBean;
import com.bramenia.android.common.webview.bean.CopyToClipboardBean;
import com.bramenia.android.common.webview.bean.DoShareAsImageBean;
import com.bramenia.android.common.webview.bean.DoShareBean;
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean;
import com.bramenia.android.common.webview.bean.GetNetworkInfoBean;
import com.bramenia.android.common.webview.bean.GetShareListBean;
import com.bramenia.android.common.webview.bean.GetUserInfoBean;
import com.bramenia.android.common.webview.bean.GetWebViewInfoBean;
import com.bramenia.android.common.webview.bean.JsLoadCompleteBean;
import com.bramenia.android.common.webview.bean.LocalPathToBase64Bean;
import com.bramenia.android.common.webview.bean.LoginBean;
import com.bramenia.android.common.webview.bean.LoginRequestBean;
import com.bramenia.android.common.webview.bean.OnPageReadyBean;
import com.bramenia.android.common.webview.bean.OpenSchemaBean;
import com.bramenia.android.common.webview.bean.OpenWebViewBean;
import com.bramenia.android.common.webview.bean.PayBean;
import com.bramenia.android.common.webview.bean.PreviewImageBean;
import com.bramenia.android.common.webview.bean.ReadClipboardTextBean;
import com.bramenia.android.common.webview.bean.SaveImageToAlbumBean;
import com.bramenia.android.common.webview.bean.SetLeftButtonBean;
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean;
import com.bramenia.android.common.webview.bean.SetRightButtonBean;
import com.bramenia.android.common.webview.bean.SetStatusBarTextColorBean;
import com.bramenia.android.common.webview.bean.SetTitleBean;
import com.bramenia.android.common.webview.bean.ShareAsImageBean;
import com.bramenia.android.common.webview.bean.ShowShareWindowBean;
import com.bramenia.android.common.webview.bean.ToastBean;
import com.bramenia.android.common.webview.bean.UploadImageBean;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

/**
 * JS 传入的参数是 Base64 编码的 JSON：arguments[0] 解析为对应的 Bean，
 * callback 为回调名，随后交给已注册的处理器分发。
 */
public final class WebViewJsBridge extends BaseWebViewInterface {

    /**
     * The host is only handed to the base class. This bridge adds no fields, so bridgeHandlers,
     * gsonLazy and handler, used by every method below, all come from BaseWebViewInterface.
     */
    public WebViewJsBridge(@NotNull WebViewHost webViewHost) {
        super(webViewHost);
    }

    @JavascriptInterface
    public final void base64ToLocalPath(@NotNull String base64) {
        // The lookup comes first, so a command with no registered handler returns before any
        // decoding or parsing, and nothing is dispatched for it.
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(Base64ToLocalPathBean.class);
        if (jsBridgeHandler == null) return;
        // Base64.DEFAULT expects the standard alphabet with padding. A payload that cannot be
        // decoded makes Base64.decode throw IllegalArgumentException, which nothing in this method
        // catches.
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        // The decoded text must be a JSON object at its top level, for example
        // {"arguments":[{...}],"callback":"cb"}. Malformed text, or an array or primitive at the
        // root, makes Gson throw JsonSyntaxException here, outside the try block below.
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        // A missing arguments key gives null and is treated like an empty list. A value that is
        // present but not an array makes getAsJsonArray throw IllegalStateException before any
        // bean exists.
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Only element 0 is bound, so {"arguments":[{...},{...}]} ignores the second object.
            // With no arguments, or an empty array, an empty JsonObject is bound instead, so the
            // bean is built with default field values rather than left null.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), Base64ToLocalPathBean.class);
        }catch (JsonSyntaxException e) {
        }
        // The bean stays null only when binding threw JsonSyntaxException (for example,
        // arguments[0] is a string where an object is expected) or element 0 was JSON null. In
        // that case no callback name is attached, but dispatch below still runs with the null
        // bean.
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            // A missing callback key becomes the empty string, so every non-null bean leaves this
            // block with a non-null callback name. A callback given as JSON null, an object, or an
            // array of more than one element is not a single primitive, and getAsString throws
            // instead.
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        // This runs on every path past the handler check, including a null bean. It passes this
        // bridge and the inherited handler through unchanged; everything after this point is up to
        // BridgeDispatcher and the registered JsBridgeHandler.
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Same decode-and-bind pipeline as base64ToLocalPath, keyed by CameraBean. The class used for
     * the bridgeHandlers lookup and the one given to fromJson must be the same, or a handler
     * registered for one type would be dispatched a bean of another.
     */
    @JavascriptInterface
    public final void camera(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(CameraBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Trace for a payload that decodes to {"callback":"cb1"}: argsElement is null, so args
            // is null, an empty object is bound to CameraBean, and the bean is dispatched carrying
            // callback "cb1".
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), CameraBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Handles canQuickLogin calls. It responds only if a handler was registered under
     * CanQuickLoginBean; otherwise it returns at the lookup with no effect.
     */
    @JavascriptInterface
    public final void canQuickLogin(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(CanQuickLoginBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        // The decoded bytes are read as UTF-8, so non-ASCII text in the JSON comes through intact
        // only if the page encoded UTF-8 bytes before Base64. Other encodings yield replacement
        // characters here, not an exception.
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), CanQuickLoginBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Bridge method for capture, bound to CaptureBean. Like every method here it returns void to
     * JavaScript; the only reply-related data it records is the callback name set on the bean.
     */
    @JavascriptInterface
    public final void capture(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(CaptureBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // args.get(0) is passed as a JsonElement, so Gson binds the tree directly without
            // turning it back into text. A JsonNull element makes fromJson return null rather than
            // throw.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), CaptureBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * ChooseImageBean route. Nothing here checks the bean's fields: values missing from
     * arguments[0] just leave defaults on the bean and are not rejected at this level.
     */
    @JavascriptInterface
    public final void chooseImage(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ChooseImageBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ChooseImageBean.class);
        }catch (JsonSyntaxException e) {
        }
        // The value given to setCallbackStr$webApi_release comes only from the top-level callback
        // key, never from inside arguments[0].
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * The JS method name elviliaEvent maps to ElviLiaEventBean, and their capitalisation differs.
     * Page script depends only on the method name, and the handler lookup depends only on the
     * class.
     */
    @JavascriptInterface
    public final void elviliaEvent(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ElviLiaEventBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // This class literal must match the one on the lookup line above; both are
            // ElviLiaEventBean.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ElviLiaEventBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Routes closeWebView to the handler keyed by CloseWebViewBean. Decoding, parsing and binding
     * all happen on the calling thread before dispatch is reached.
     */
    @JavascriptInterface
    public final void closeWebView(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(CloseWebViewBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), CloseWebViewBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        // Dispatch is reached even when arguments[0] failed to bind, so BridgeDispatcher.dispatch
        // must accept a null bean for this command as for all others.
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * CopyToClipboardBean route. Each call builds a fresh bean, and nothing from an earlier call
     * to this or any other method is kept on the bridge.
     */
    @JavascriptInterface
    public final void copyToClipboard(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(CopyToClipboardBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        // Gson is fetched through gsonLazy.getValue() at each use; the same call is repeated for
        // the argument binding below.
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), CopyToClipboardBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * doShare is bound to DoShareBean. doShareAsImage and shareAsImage are keyed by their own bean
     * classes and need their own handler registrations.
     */
    @JavascriptInterface
    public final void doShare(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(DoShareBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        // Example: "arguments":[] takes the args.size() < 1 branch below, the same outcome as
        // leaving arguments out.
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), DoShareBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Handles doShareAsImage with DoShareAsImageBean. Only the class literal and the handler key
     * differ from the other bridge methods.
     */
    @JavascriptInterface
    public final void doShareAsImage(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(DoShareAsImageBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), DoShareAsImageBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            // A callback sent as a number, such as 7, is a JSON primitive and comes back as the
            // string "7".
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * Keyed by GetImmerseStatusBarHeightBean. The method returns void, so the page reads nothing
     * from this call's return value, and only the callback name travels with the bean.
     */
    @JavascriptInterface
    public final void getImmerseStatusBarHeight(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(GetImmerseStatusBarHeightBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // The empty-object fallback means a call with no arguments still yields a non-null
            // bean, so a command with nothing to pass can send just a callback.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), GetImmerseStatusBarHeightBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * getNetworkInfo goes to GetNetworkInfoBean. The method reads bridgeHandlers but never writes
     * it, and keeps per-call data only in locals and the bean.
     */
    @JavascriptInterface
    public final void getNetworkInfo(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(GetNetworkInfoBean.class);
        // Returning here on a null lookup leaves the payload undecoded, so even a malformed
        // payload raises no exception for an unregistered command.
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), GetNetworkInfoBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * getShareList is bound to GetShareListBean, with the same decode, bind and dispatch order as
     * the other methods.
     */
    @JavascriptInterface
    public final void getShareList(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(GetShareListBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), GetShareListBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            // Because of the empty-string default, the bean cannot show whether the callback key
            // was absent or the page sent an explicit "".
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * GetUserInfoBean route. A registered handler for this class is required before any part of
     * the payload is read.
     */
    @JavascriptInterface
    public final void getUserInfo(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(GetUserInfoBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Worked case: {"arguments":["abc"],"callback":"cb"} gives a string where the bean
            // expects an object. Gson throws JsonSyntaxException, the empty catch swallows it, and
            // the bean stays null and is dispatched without a callback set.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), GetUserInfoBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * GetWebViewInfoBean route. Payload rules match the other methods: a Base64 string of a JSON
     * object with an optional arguments array and an optional callback.
     */
    @JavascriptInterface
    public final void getWebViewInfo(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(GetWebViewInfoBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), GetWebViewInfoBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            // setCallbackStr$webApi_release is the only bean member this class writes directly;
            // every other field comes from Gson binding.
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * jsLoadComplete is keyed by JsLoadCompleteBean. It is a separate entry point from onPageReady
     * with its own handler key, so registering one does not enable the other.
     */
    @JavascriptInterface
    public final void jsLoadComplete(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(JsLoadCompleteBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Binding goes through the JsLoadCompleteBean Class object, so Gson fills fields by
            // reflection and leaves any absent from arguments[0] at their default values.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), JsLoadCompleteBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * localPathToBase64 is bound to LocalPathToBase64Bean. The base64 parameter name refers to the
     * encoding of the request, which every command shares, not to what this command does.
     */
    @JavascriptInterface
    public final void localPathToBase64(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(LocalPathToBase64Bean.class);
        if (jsBridgeHandler == null) return;
        // Decoding N Base64 characters yields about 3N/4 bytes. That byte array, the string built
        // from it and the parsed tree are all held in memory at once.
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), LocalPathToBase64Bean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * login is bound to LoginBean, following the same lookup, decode, bind and dispatch steps.
     */
    @JavascriptInterface
    public final void login(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(LoginBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        // When arguments is present, its type is checked here, before bean binding and outside the
        // try, so a non-array value ends the call before dispatch.
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), LoginBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * loginRequest is keyed by LoginRequestBean, separately from login and canQuickLogin; each
     * needs its own registration.
     */
    @JavascriptInterface
    public final void loginRequest(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(LoginRequestBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), LoginRequestBean.class);
        }catch (JsonSyntaxException e) {
        }
        // A null bean skips only the callback step; the dispatch below still runs.
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * onPageReady routes to OnPageReadyBean, with no behaviour beyond the shared pipeline.
     */
    @JavascriptInterface
    public final void onPageReady(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(OnPageReadyBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // {"arguments":[{}]} and {"arguments":[]} bind the same way: the first binds the given
            // empty object, the second the fallback empty object.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), OnPageReadyBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * openSchema is bound to OpenSchemaBean. The method name is used exactly as written, and page
     * script must call it with that spelling.
     */
    @JavascriptInterface
    public final void openSchema(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(OpenSchemaBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        // Parsing the whole decoded string into one JsonObject lets the two top-level keys,
        // arguments and callback, be read independently; any other top-level keys are parsed but
        // ignored.
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), OpenSchemaBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * openWebView is bound to OpenWebViewBean and returns as soon as no handler is registered for
     * it.
     */
    @JavascriptInterface
    public final void openWebView(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(OpenWebViewBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), OpenWebViewBean.class);
        }catch (JsonSyntaxException e) {
        }
        // The bean is bound before the callback is attached because setCallbackStr$webApi_release
        // needs an instance to write to.
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * pay is bound to PayBean. This layer checks no amounts or other fields; whatever Gson binds
     * from arguments[0] is what goes to dispatch.
     */
    @JavascriptInterface
    public final void pay(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(PayBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Gson converts values in arguments[0] to the bean's declared field types. A value
            // that does not fit, such as text for a numeric field, throws JsonSyntaxException and
            // leaves the bean null.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), PayBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * previewImage is bound to PreviewImageBean through the shared steps.
     */
    @JavascriptInterface
    public final void previewImage(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(PreviewImageBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), PreviewImageBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        // Dispatch is the last statement, and nothing runs in this method afterwards; whatever the
        // page gets back comes from BridgeDispatcher and the handler.
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * readClipboardText is bound to ReadClipboardTextBean; copyToClipboard uses its own bean and
     * key.
     */
    @JavascriptInterface
    public final void readClipboardText(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ReadClipboardTextBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // If this handler key is absent, the call stops before this point, so binding only
            // happens for registered commands.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ReadClipboardTextBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * saveImageToAlbum is bound to SaveImageToAlbumBean.
     */
    @JavascriptInterface
    public final void saveImageToAlbum(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SaveImageToAlbumBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        // Large payloads pass through three in-memory forms before the tree is built: the Base64
        // string, the decoded bytes and the JSON string.
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SaveImageToAlbumBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * setLeftButton is bound to SetLeftButtonBean; setRightButton is a separate method with its
     * own bean and key.
     */
    @JavascriptInterface
    public final void setLeftButton(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SetLeftButtonBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SetLeftButtonBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        // Null-bean dispatch applies here too when arguments[0] cannot bind to SetLeftButtonBean.
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * setOnVisibilityChange is bound to SetOnVisibilityChangeBean. The bridge does not keep the
     * callback name between calls; it lives only on this call's bean.
     */
    @JavascriptInterface
    public final void setOnVisibilityChange(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SetOnVisibilityChangeBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SetOnVisibilityChangeBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    @JavascriptInterface
    public final void setRightButton(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SetRightButtonBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            // Binding example: arguments [{...}] binds that object, while arguments [null] binds
            // JsonNull and gives a null bean.
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SetRightButtonBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * setStatusBarTextColor is bound to SetStatusBarTextColorBean, using the same parse and
     * dispatch order as the rest.
     */
    @JavascriptInterface
    public final void setStatusBarTextColor(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SetStatusBarTextColorBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SetStatusBarTextColorBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * setTitle is bound to SetTitleBean. Title text with non-ASCII characters must be UTF-8 before
     * Base64 encoding, since that is the charset used to rebuild the JSON string.
     */
    @JavascriptInterface
    public final void setTitle(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(SetTitleBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), SetTitleBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * shareAsImage is bound to ShareAsImageBean, a different key from doShareAsImage, though the
     * pipeline is the same.
     */
    @JavascriptInterface
    public final void shareAsImage(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ShareAsImageBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ShareAsImageBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * showShareWindow is bound to ShowShareWindowBean and does nothing when that key is
     * unregistered.
     */
    @JavascriptInterface
    public final void showShareWindow(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ShowShareWindowBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ShowShareWindowBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    /**
     * toast is bound to ToastBean. A call with only a callback and no arguments still dispatches a
     * default-filled bean.
     */
    @JavascriptInterface
    public final void toast(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(ToastBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), ToastBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }

    @JavascriptInterface
    public final void uploadImage(@NotNull String base64) {
        JsBridgeHandler jsBridgeHandler = bridgeHandlers.get(UploadImageBean.class);
        if (jsBridgeHandler == null) return;
        byte[] decodeBytes = Base64.decode(base64, Base64.DEFAULT);
        String jsonStr = new String(decodeBytes, Charsets.UTF_8);
        JsonObject jsonObject = gsonLazy.getValue().fromJson(jsonStr, JsonObject.class);
        JsonElement argsElement = jsonObject.get("arguments");
        JsonArray args = (argsElement == null) ? null : argsElement.getAsJsonArray();
        JsBridgeBean bean = null;
        try {
            bean = gsonLazy.getValue().fromJson((args == null || args.size() < 1) ? new JsonObject() : args.get(0), UploadImageBean.class);
        }catch (JsonSyntaxException e) {
        }
        if (bean != null) {
            JsonElement callbackElement = jsonObject.get("callback");
            String callbackStr = callbackElement == null ? "" : callbackElement.getAsString();
            if (callbackStr == null) callbackStr = "";
            bean.setCallbackStr$webApi_release(callbackStr);
        }
        BridgeDispatcher.dispatch(bean, this, jsBridgeHandler, handler);
    }


}
