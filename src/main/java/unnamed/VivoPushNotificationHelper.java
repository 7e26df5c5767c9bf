/*
 * Keeps one notification channel for push messages. ensureChannel caches the system
 * NotificationManager in a static field and deletes a channel with id default when it carries one
 * of this helper's own names. It then creates the push channel with a name chosen by the device
 * language. cancelNotification runs that setup before cancelling by id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

public class VivoPushNotificationHelper {
    public static NotificationManager notificationManager;

    /**
     * Returns false only when no NotificationManager could be obtained.
     */
    public static boolean cancelNotification(Context context, int notifyId) {
        ensureChannel(context);

        if (notificationManager != null) {
            notificationManager.cancel(notifyId);
            return true;
        }

        return false;
    }

    /**
     * Synchronized, so concurrent calls cannot interleave the lookup, deletion and creation steps
     * on the shared field.
     */
    public static synchronized void ensureChannel(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (notificationManager != null) {
            NotificationChannel currentChannel = notificationManager.getNotificationChannel("default");
            if (currentChannel != null) {
                CharSequence currentName = currentChannel.getName();
                // A default channel with any other name is left in place.
                if ("推送通知".equals(currentName) || "PUSH".equals(currentName)) {
                    notificationManager.deleteNotificationChannel("default");
                }
            }

            // A language ending in zh selects the Chinese name; for example, en selects PUSH.
            boolean isChinese = context.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
            String channelName = isChinese ? "推送通知" : "PUSH";
            NotificationChannel channel = new NotificationChannel("vivo_push_channel", channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
