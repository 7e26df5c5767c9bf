/*
 * Fills a push notification with a banner image and, for the expandable-picture style, an expanded
 * view with a second image. The collapsed view is built first and set as contentView. Only when
 * the style code equals EXPANDABLE_PIC is the second image loaded and placed in bigContentView.
 * Both views inflate the same layout and differ in which of its two image views is visible.
 * Nothing changes if notification building is unsupported, the builder is disabled, or the banner
 * bitmap is null.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.model.styleenum.InnerStyleLayout;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BannerNotificationBuilder extends BaseNotificationBuilder {
    @Override
    public void buildNotification(Notification notification, MessageV3 mzPushMessage, PendingIntent clickAdIntent) {
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Bitmap bitmap = loadBitmap(mzPushMessage.getNotificationStyle().getBannerImageUrl());
            if (!isDisabled() && bitmap != null) {
                // The collapsed view shows only the banner image view and hides the expandable
                // one.
                RemoteViews notifyView = new RemoteViews(
                        context.getPackageName(), StringFormatter.getLayoutId(context));
                notifyView.setImageViewBitmap(
                        StringFormatter.getBannerImageId(context), bitmap);
                notifyView.setViewVisibility(
                        StringFormatter.getExpandableImageId(context), View.GONE);
                notifyView.setViewVisibility(
                        StringFormatter.getBannerImageId(context), View.VISIBLE);
                notification.contentView = notifyView;
                // Any other style returns here, leaving bigContentView untouched; contentView
                // already holds the banner by this point.
                if (mzPushMessage.getNotificationStyle().getInnerStyle() == InnerStyleLayout.EXPANDABLE_PIC.getCode()) {
                    bitmap = loadBitmap(
                            mzPushMessage.getNotificationStyle().getExpandableImageUrl());
                } else return;
                // If the expanded image is null or the builder is now disabled, the notification
                // keeps just the collapsed banner.
                if (!isDisabled() && bitmap != null) {
                    notifyView = new RemoteViews(
                            context.getPackageName(),
                            StringFormatter.getLayoutId(context));
                    notifyView.setImageViewBitmap(
                            StringFormatter.getExpandableImageId(context), bitmap);
                    notifyView.setViewVisibility(
                            StringFormatter.getExpandableImageId(context), View.VISIBLE);
                    notifyView.setViewVisibility(
                            StringFormatter.getBannerImageId(context), View.GONE);
                    notification.bigContentView = notifyView;
                    // The close control in the expanded view is shown and wired to clickAdIntent
                    // only when the advertisement option names a non-empty install package; its
                    // view id is looked up by name at run time.
                    if (mzPushMessage.getAdvertisementOption() != null)
                        if (!TextUtils.isEmpty(mzPushMessage.getAdvertisementOption().getAdInstallPackage())) {
                            notifyView.setViewVisibility(ResourceHelper.getInstance(context).getIdentifier(context, "push_pure_close", "id"), View.VISIBLE);
                            notifyView.setOnClickPendingIntent(ResourceHelper.getInstance(context).getIdentifier(context, "push_pure_close", "id"), clickAdIntent);
                        }
                }
            }
        }
    }

    public BannerNotificationBuilder(Context context, PushNotificationBuilder pushNotificationBuilder) {
        super(context, pushNotificationBuilder);
    }
}
