/*
 * Runnable with two jobs chosen by constructor: kind 0 delivers a push registration id and bind
 * result to a registration's listener, and kind 1 completes a JavaScript bridge call on a web view
 * and notifies a handler. The three object fields hold different roles for each kind, so each case
 * casts them back to match the constructor that filled them.
 */
package unnamed;

import android.text.TextUtils;

import com.bramenia.android.common.webview.base.BaseWebViewInterface;
import com.bramenia.android.common.webview.base.JsBridgeBean;

public final class PushBindTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object source;
    public final Object target;

    public PushBindTask(PushRegistration pushRegistration, String str, OnBindCommand onBindCommand) {
        this.kind = 0;
        this.target = pushRegistration;
        this.payload = str;
        this.source = onBindCommand;
    }

    public PushBindTask(JsBridgeBean jsBridgeBean, BaseWebViewInterface baseWebViewInterface, JsBridgeHandler jsBridgeHandler) {
        this.kind = 1;
        this.payload = jsBridgeBean;
        this.source = baseWebViewInterface;
        this.target = jsBridgeHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PushRegistration registration = (PushRegistration) this.target;
                // TextUtils.isEmpty is true for null and for the empty string, so only a non-empty
                // id reaches onReceiveRegId, while onBind below runs either way.
                if (!TextUtils.isEmpty((String) this.payload)) {
                    registration.listener.onReceiveRegId(registration.context, (String) this.payload);
                }
                PushRegistration registration2 = (PushRegistration) this.target;
                registration2.listener.onBind(registration2.context, ((OnBindCommand) this.source).bindResult, ((OnBindCommand) this.source).appId);
                return;
            default:
                JsBridgeBean jsBridgeBean = (JsBridgeBean) this.payload;
                if (jsBridgeBean != null) {
                    jsBridgeBean.callback$webApi_release(((BaseWebViewInterface) this.source).webView);
                }
                JsBridgeHandler jsBridgeHandler = (JsBridgeHandler) this.target;
                // An instanceof test is false for null, so a missing handler ends up null here and
                // onCallback is skipped.
                if (!(jsBridgeHandler instanceof JsBridgeHandler)) {
                    jsBridgeHandler = null;
                }
                if (jsBridgeHandler != null) {
                    jsBridgeHandler.onCallback((JsBridgeBean) this.payload);
                }
                return;
        }
    }
}
