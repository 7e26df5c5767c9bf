/*
 * Converts push messages in both directions between plain maps and RemoteMessage.
 * buildRemoteMessage reads optional call arguments, falling back to defaults when one is absent,
 * and validates receipt mode, send mode and ttl. It then serialises those settings and the data
 * into a JSON body, stores the body as bytes in a Bundle and builds the message from that Bundle.
 * toMap flattens a received message, and its notification when there is one, into a string-keyed
 * map.
 */
package unnamed;

import android.os.Bundle;

import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.support.api.push.PushException;
import com.huawei.hms.support.log.HMSLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageConverter {

    /**
     * Defaults are ttl 120, collapseKey "-1", messageType "hms", receiptMode and sendMode 1, and a
     * random int as the message id. An argument that is present but null fails when ttl or either
     * mode is unboxed to int.
     */
    public static RemoteMessage buildRemoteMessage(MethodCall call) {
        String to = (String) call.argument("to");
        // A null target and an empty target are treated the same way.
        if (to == null || to.equals("")) {
            to = "push.hcm.upstream";
        }
        Bundle bundle = new Bundle();
        Map<String, Object> data = new HashMap<>();
        bundle.putString("to", to);

        int ttl = 120;
        String collapseKey = "-1";
        String msgId = call.hasArgument("messageId") ? (String) call.argument("messageId") : String.valueOf(
            RandomSource.random.nextInt());
        String mType = call.hasArgument("messageType") ? (String) call.argument("messageType") : "hms";
        if (call.hasArgument("ttl")) {
            ttl = (Integer) call.argument("ttl");
        }
        if (call.hasArgument("collapseKey")) {
            collapseKey = (String) call.argument("collapseKey");
        }

        int receiptMode = call.hasArgument("receiptMode") ? (Integer) call.argument("receiptMode") : 1;
        int sendMode = call.hasArgument("sendMode") ? (Integer) call.argument("sendMode") : 1;
        Map<String, Object> dataArg = null;
        // Only HashMap instances count as data; any other map type, such as a TreeMap, is ignored,
        // and the message then carries no data.
        if (call.hasArgument("data") && call.argument("data") instanceof HashMap) {
            dataArg = (HashMap<String, Object>) call.argument("data");
        }
        if (dataArg != null) {
            data.clear();
            for (Map.Entry<String, Object> entry : dataArg.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        bundle.putString("collapseKey", collapseKey);
        bundle.putString("msgId", msgId);
        // Both modes accept only 0 or 1; a receiptMode of 2, for example, throws before any JSON
        // is built.
        if (receiptMode != 0 && receiptMode != 1) {
            throw new IllegalArgumentException("receipt mode can only be 0 or 1.");
        }
        bundle.putInt("receiptMode", receiptMode);
        if (sendMode != 0 && sendMode != 1) {
            throw new IllegalArgumentException("send mode can only be 0 or 1.");
        }
        bundle.putInt("sendMode", sendMode);
        bundle.putString("message_type", mType);
        // The range is inclusive: a ttl of 1 or 1296000 passes, while 0 or 1296001 falls through
        // to the throw at the end.
        if (ttl >= 1 && ttl <= 1296000) {
            bundle.putInt("ttl", ttl);
            Bundle remoteBundle = new Bundle();
            JSONObject messageObj = new JSONObject();
            JSONObject dataObj;

            try {
                dataObj = new JSONObject();

                // JSONObject.put raises JSONException for values it rejects, such as a NaN number;
                // this is logged and rethrown as PushException.
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    dataObj.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                HMSLog.w("RemoteMessage", "JSONException: parse data to json failed.");
                throw new PushException("send message failed");
            }

            // Builds the body {collapseKey, ttl, sendMode, receiptMode, msgContent:{data, msgId}}.
            // The values are read back from the bundle, so they match what was validated, and the
            // data is nested as a JSON string rather than as an object.
            try {
                String dataStr = dataObj.toString();
                messageObj.put("collapseKey", bundle.getString("collapseKey"));
                messageObj.put("ttl", bundle.getInt("ttl"));
                messageObj.put("sendMode", bundle.getInt("sendMode"));
                messageObj.put("receiptMode", bundle.getInt("receiptMode"));
                JSONObject bodyObj = new JSONObject();
                // An empty data map leaves out the "data" key instead of sending "{}".
                if (dataObj.length() != 0) {
                    bodyObj.put("data", dataStr);
                }

                bodyObj.put("msgId", bundle.getString("msgId"));
                messageObj.put("msgContent", bodyObj);
                // The body is encoded to bytes with TextEncoding.charset.
                remoteBundle.putByteArray("message_body",
                    messageObj.toString().getBytes(TextEncoding.charset));
            } catch (JSONException e) {
                HMSLog.w("RemoteMessage", "JSONException: parse message body failed.");
                throw new PushException("send message failed");
            }

            // Only to, message_type and message_body go into the message's bundle; the other
            // settings reach it only inside the JSON body.
            remoteBundle.putString("to", bundle.getString("to"));
            remoteBundle.putString("message_type", bundle.getString("message_type"));
            return new RemoteMessage(remoteBundle);
        }
        // Reached only when ttl is outside 1 to 1296000.
        throw new IllegalArgumentException(
            "ttl must be greater than or equal to 1 and less than or equal to 1296000");
    }

    /**
     * Keys are copied exactly as written, including the capitalised notification keys such as
     * Sound and Tag. The "notification" key is present only when the message has a notification.
     */
    public static Map<String, Object> toMap(RemoteMessage message) {
        Map<String, Object> remoteMessageMap = new HashMap<>();
        Map<String, Object> remoteNotificationMap = new HashMap<>();
        remoteMessageMap.put("collapseKey", message.getCollapseKey());
        remoteMessageMap.put("data", message.getData());
        // dataOfMap is stored as a JSON string built from the map, while data keeps whatever
        // getData returns.
        remoteMessageMap.put("dataOfMap", new JSONObject(message.getDataOfMap()).toString());
        remoteMessageMap.put("messageId", message.getMessageId());
        remoteMessageMap.put("messageType", message.getMessageType());
        remoteMessageMap.put("originalUrgency", message.getOriginalUrgency());
        remoteMessageMap.put("urgency", message.getUrgency());
        remoteMessageMap.put("ttl", message.getTtl());
        remoteMessageMap.put("sentTime", message.getSentTime());
        remoteMessageMap.put("to", message.getTo());
        remoteMessageMap.put("from", message.getFrom());
        remoteMessageMap.put("token", message.getToken());
        remoteMessageMap.put("receiptMode", message.getReceiptMode());
        remoteMessageMap.put("sendMode", message.getSendMode());
        remoteMessageMap.put("contents", message.describeContents());
        remoteMessageMap.put("analyticInfo", message.getAnalyticInfo());
        remoteMessageMap.put("analyticInfoMap", message.getAnalyticInfoMap());
        if (message.getNotification() != null) {
            RemoteMessage.Notification notification = message.getNotification();
            remoteNotificationMap.put("title", notification.getTitle());
            remoteNotificationMap.put("titleLocalizationKey", notification.getTitleLocalizationKey());
            // The localisation argument arrays are stored as Lists rather than arrays.
            remoteNotificationMap.put("titleLocalizationArgs",
                Arrays.asList(notification.getTitleLocalizationArgs()));
            remoteNotificationMap.put("bodyLocalizationKey",
                notification.getBodyLocalizationKey());
            remoteNotificationMap.put("bodyLocalizationArgs",
                Arrays.asList(notification.getBodyLocalizationArgs()));
            remoteNotificationMap.put("body", notification.getBody());
            remoteNotificationMap.put("icon", notification.getIcon());
            remoteNotificationMap.put("Sound", notification.getSound());
            remoteNotificationMap.put("Tag", notification.getTag());
            remoteNotificationMap.put("Color", notification.getColor());
            remoteNotificationMap.put("ClickAction", notification.getClickAction());
            remoteNotificationMap.put("ChannelId", notification.getChannelId());
            // Concatenating with "" stores the string "null" when the Uri is null, and the Uri's
            // toString otherwise.
            remoteNotificationMap.put("ImageUrl", "" + notification.getImageUrl());
            remoteNotificationMap.put("Link", "" + notification.getLink());
            remoteNotificationMap.put("NotifyId", notification.getNotifyId());
            remoteNotificationMap.put("When", notification.getWhen());
            remoteNotificationMap.put("LightSettings", notification.getLightSettings());
            remoteNotificationMap.put("BadgeNumber", notification.getBadgeNumber());
            remoteNotificationMap.put("Importance", notification.getImportance());
            remoteNotificationMap.put("Ticker", notification.getTicker());
            remoteNotificationMap.put("vibrateConfig", notification.getVibrateConfig());
            remoteNotificationMap.put("visibility", notification.getVisibility());
            remoteNotificationMap.put("intentUri", notification.getIntentUri());
            remoteNotificationMap.put("isAutoCancel", notification.isAutoCancel());
            remoteNotificationMap.put("isLocalOnly", notification.isLocalOnly());
            remoteNotificationMap.put("isDefaultLight", notification.isDefaultLight());
            remoteNotificationMap.put("isDefaultSound", notification.isDefaultSound());
            remoteNotificationMap.put("isDefaultVibrate", notification.isDefaultVibrate());
            remoteMessageMap.put("notification", remoteNotificationMap);
        }
        return remoteMessageMap;
    }
}
