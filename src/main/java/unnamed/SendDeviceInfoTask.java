/*
 * Collects device, app and library info and posts the non-empty maps as one JSON body through the
 * shared RequestSender, with at most one key header. Maps are stored under "di", "ai" and "li"
 * only when they have entries, so if all three are empty the body is {}. The sender is created on
 * first use, the body is serialized, a key header is attached if one exists, and any send failure
 * is printed, not rethrown.
 */
package unnamed;

import android.content.Context;

import com.meizu.cloud.pushinternal.DebugLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <h1>
 * 上传设备信息
 * </h1>
 * 包括 DeviceInfo、AppInfo 和 LibInfo，以 POST 请求传递给 Server，并附带 X-S-Key 或 X-A-Key。
 */
public final class SendDeviceInfoTask implements Runnable {

    public final Context context;

    public SendDeviceInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Map<String, Object> data = new HashMap<>();
        AppInfoCollector.Builder builder = new AppInfoCollector.Builder();
        builder.context = context;
        AppInfoCollector collector = new AppInfoCollector(builder, null);
        Map deviceInfo = collector.deviceInfo;
        Map appInfo = collector.appInfo;
        Map libInfo = collector.libInfo;
        if (deviceInfo.size() > 0) {
            data.put("di", deviceInfo);
        }
        if (appInfo.size() > 0) {
            data.put("ai", appInfo);
        }
        if (libInfo.size() > 0) {
            data.put("li", libInfo);
        }
        // The outer check skips the lock once the sender exists; the inner check stops two threads
        // that both saw null from each creating a sender.
        if (RequestSender.instance == null) {
            synchronized (RequestSender.lock) {
                if (RequestSender.instance == null) {
                    RequestSender.instance = new RequestSender(context);
                }
            }
        }
        RequestSender sender = RequestSender.instance;
        int mode = SdkConfig.mode;
        String body = new JSONObject(data).toString();
        Map<String, String> headers = new HashMap<>(2);
        byte[] sKey = PushKeyManager.getInstance().sKey;
        // The s key takes precedence: if it is non-empty the a key is never read, and if both are
        // null or empty no key header is sent.
        if (sKey != null && sKey.length > 0) {
            // The key bytes are turned into text with the platform default charset.
            String key = new String(sKey);
            DebugLogger.d("eg2", "attach x_s_key");
            headers.put("X-S-Key", key);
        } else {
            byte[] aKey = PushKeyManager.getInstance().aKey;
            if (aKey != null && aKey.length > 0) {
                String key = new String(PushKeyManager.getInstance().aKey);
                DebugLogger.d("eg2", "attach x_a_key");
                headers.put("X-A-Key", key);
            }
        }
        // A failed send is only printed; the task then ends without retrying.
        try {
            sender.sendRequest("POST", headers, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
