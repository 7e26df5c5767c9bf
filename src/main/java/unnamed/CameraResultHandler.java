/*
 * Answers one Flutter method-channel call through either callback: a success logs a getOdid call
 * and sends back the StatusResult message, and a failure reports an error whose code is chosen by
 * kind.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

public final class CameraResultHandler implements SuccessListener, FailureCallback {
    public final int kind;
    public final MethodChannel.Result result;

    public CameraResultHandler(MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }


    @Override
    public void onSuccess(java.lang.Object value) {
        MethodChannel.Result paramMethodChanel = this.result;
        // The value must be a StatusResult; its message field becomes the reply.
        String odid = ((StatusResult) value).message;
        MethodCallLogger.getInstance(AppContextHolder.get()).logMethodCall("getOdid");
        Log.d("FlutterHmsInstanceId", "Odid");
        paramMethodChanel.success(odid);
    }

    @Override
    public void onFailure(String code, String message) {
        // Kind 2 reports the flash-mode failure, any other kind reports the exposure-offset
        // failure, and the incoming code and message are not passed on.
        switch (kind) {
            case 2:
                result.error("setFlashModeFailed", "Could not set flash mode.", null);
                return;
            default:
                result.error("setExposureOffsetFailed", "Could not set exposure offset.", null);
                return;
        }
    }
}
