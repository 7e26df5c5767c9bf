/*
 * Runs one of several deferred three-value actions chosen by an opcode, casting the stored target,
 * argument and extra to the types that opcode expects. Opcode 4 deletes a multi-sender token
 * through InstanceIdClient and answers a Flutter result. Opcode 0 hands InAppPurchaseUtils a
 * reflective proxy. Opcodes 1 to 3 pass their values to static helpers, and every other opcode
 * goes to the push-plugin branch.
 */
package unnamed;

import android.content.Intent;

import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.EnhancedIntentService;
import com.huawei.hms.common.ApiException;
import com.tencent.flutter.tim_ui_kit_push_plugin.TimUiKitPushPlugin;
import com.tencent.flutter.tim_ui_kit_push_plugin.TimUiKitPushPlugin$toFlutterMethod$1;

import java.lang.reflect.Proxy;
import java.util.Map;

public final class PluginDispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Any value outside 0–4 takes the default branch.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The opcode comes last in this parameter list, but the constructor stores it first.
     */
    public PluginDispatchRunnable(Object target, Object argument, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            // Reached for every opcode except 0–4, and treats the argument as a String and the
            // extra as a Map.
            default: {
                TimUiKitPushPlugin$toFlutterMethod$1.a((TimUiKitPushPlugin)this.target, (String)this.argument, (Map)this.extra);
                break;
            }
            case 4: {
                HmsInstanceIdPlugin hmsInstanceIdPlugin = (HmsInstanceIdPlugin)this.target;
                String token = (String)this.argument;
                io.flutter.plugin.common.c.d inner = (io.flutter.plugin.common.c.d)this.extra;
                // On success, the method logs start and success and then sends a success reply. On
                // failure, the ApiException status code, converted to a string, is both logged and
                // sent as the error code, with the exception message and an empty details string.
                hmsInstanceIdPlugin.logger.onMethodStart("deleteMultiSenderToken");
                try {
                    InstanceIdClient.getInstance(hmsInstanceIdPlugin.context).deleteMultiSenderToken(token);
                    hmsInstanceIdPlugin.logger.onMethodSuccess("deleteMultiSenderToken");
                    ResultReplies.success(inner);
                }
                catch (ApiException apiException) {
                    hmsInstanceIdPlugin.logger.onMethodFailure("deleteMultiSenderToken", String.valueOf(apiException.getStatusCode()));
                    ResultReplies.error(inner, String.valueOf(apiException.getStatusCode()), apiException.getMessage(), "");
                }
                break;
            }
            case 3: {
                EnhancedIntentService.b((EnhancedIntentService)this.target, (Intent)this.argument, (TaskCompletionSource)this.extra);
                break;
            }
            case 2: {
                Util.a((ListenableFuture)this.target, (SettableFuture)this.argument, (AsyncFunction)this.extra);
                break;
            }
            case 1: {
                OfflineLicenseHelper.c((OfflineLicenseHelper)this.target, (SettableFuture)this.argument, (DrmSession)this.extra);
                break;
            }
            case 0: {
                com.facebook.appevents.iap.d wrapper = (com.facebook.appevents.iap.d)this.target;
                InAppPurchaseUtils.IAPProductType iAPProductType = (InAppPurchaseUtils.IAPProductType)this.argument;
                Runnable runnable = (Runnable)this.extra;
                // When the class is shielded, the method returns at once, so the completion
                // runnable is never passed on.
                if (CrashShieldKt.isShielded(com.facebook.appevents.iap.d.class)) {
                    return;
                }
                try {
                    NullChecks.checkNotNull(wrapper, "this$0");
                    NullChecks.checkNotNull(iAPProductType, "$productType");
                    NullChecks.checkNotNull(runnable, "$completionHandler");
                    // Builds a dynamic proxy for the single interface the wrapper supplies. Calls
                    // on the proxy go to an inner handler that captures the product type and the
                    // completion runnable.
                    Object object = Proxy.newProxyInstance(wrapper.f.getClassLoader(), new Class[]{wrapper.f}, wrapper.new c(iAPProductType, runnable));
                    InAppPurchaseUtils.d(wrapper.b, wrapper.j, wrapper.e(), iAPProductType.getType(), object);
                }
                catch (Throwable throwable) {
                    CrashShieldKt.reportCrash(throwable, com.facebook.appevents.iap.d.class);
                }
            }
        }
    }
}
