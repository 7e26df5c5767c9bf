/*
 * Adds an expanded big-picture style to a push notification when the message carries an expandable
 * image URL and images are not disabled; otherwise the builder is left unchanged.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigPictureNotificationBuilder extends NotificationStyleBuilder {
    public BigPictureNotificationBuilder(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }

    @Override
    public void applyExpandedStyle(Notification.Builder builder, MessageV3 messageV3) {
        if (!MinSdkChecker.isSupportNotificationBuild()) {
            return;
        }
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        // A missing notification style, disabled images or an empty image URL all end here with no
        // style applied.
        if (messageV3.getNotificationStyle() == null || isImageDisabled() || TextUtils.isEmpty(messageV3.getNotificationStyle().getExpandableImageUrl())) {
            return;
        }
        Bitmap bitmap = loadBitmap(messageV3.getNotificationStyle().getExpandableImageUrl());
        // If the image cannot be loaded, no style is set, so the notification keeps its default
        // layout.
        if (bitmap != null) {
            style.setBigContentTitle(messageV3.getTitle());
            style.bigPicture(bitmap);
            builder.setStyle(style);
        }
    }
}
