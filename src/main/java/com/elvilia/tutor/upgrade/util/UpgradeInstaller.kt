/*
 * Handles a downloaded APK by checking that the file exists and posting a low-priority
 * notification that can open the installer. A missing file cancels the download notification and
 * returns FILE_NOT_EXIST. Otherwise the file is checked again on the IO dispatcher. For any result
 * other than INSTALL_SUCCESS, a notification is posted whose tap runs the intent from
 * unnamed.UpgradeInstaller. The notification ID and the channel ID are shared between the cancel
 * and the notify paths.
 */
package com.elvilia.tutor.upgrade.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileLoadResult
import unnamed.AppUtils
import unnamed.Logger4

internal class UpgradeInstaller {

    /**
     * The same ID is used by cancel and notify, so a new post replaces the old one and a cancel
     * removes it.
     */
    private val DOWNLOAD_NOTIFY_ID_DOWNLOAD_INSTALL_APP = 199

    private val NOTIFICATION_CHANNEL_ID_DOWNLOAD_INSTALL_APP = "zebra-download-install-app"

    suspend fun installApk(
        context: Context,
        downloadAppResult: FileLoadResult
    ): ApkInstallResult {
        Logger4.tag("UpgradeHelper").info("calling installApk")
        val apkFile: File? = downloadAppResult.file
        // Returns before anything is posted, and only clears any notification that is already
        // showing.
        if (apkFile == null || !apkFile.exists()) {
            val notificationManager =
                AppUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(DOWNLOAD_NOTIFY_ID_DOWNLOAD_INSTALL_APP)
            Logger4.tag("UpgradeHelper").info("apkFile not exist, cancel installApk")
            return ApkInstallResult.FILE_NOT_EXIST
        }
        // 只校验安装包文件，其余情况均为 UNKNOWN
        val installResult = withContext(Dispatchers.IO) {
            val file = downloadAppResult.file
            // Only FILE_NOT_EXIST or UNKNOWN can come out here, so every call that reaches this
            // point goes into the notification branch below.
            if (file == null || !file.exists()) ApkInstallResult.FILE_NOT_EXIST else ApkInstallResult.UNKNOWN
        }
        Logger4.tag("UpgradeHelper").info("checkPermissionToInstall result = $installResult")

        if (installResult != ApkInstallResult.INSTALL_SUCCESS) {
            Logger4.tag("UpgradeHelper").info("send InstallAppNotification")
            val notificationBuilder =
                NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_DOWNLOAD_INSTALL_APP)

            // A failure to look up the icon or build the intent is printed, and the notification
            // is still built and posted.
            try {
                // 小图标
                notificationBuilder.setSmallIcon(
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
                )

                // 点击通知栏跳转
                val intent = unnamed.UpgradeInstaller().getInstallIntent(apkFile, true)
                // With no intent, the notification has no tap action. FLAG_IMMUTABLE gives the
                // PendingIntent the mutability flag that newer Android versions require.
                if (intent != null) {
                    notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val notification = notificationBuilder.build()
            // 通知
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID_DOWNLOAD_INSTALL_APP,
                "download and install app notification",
                NotificationManager.IMPORTANCE_LOW
            )
            // The channel is created before notify so the post has a channel. Creating a channel
            // again with the same ID does not create a duplicate.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(DOWNLOAD_NOTIFY_ID_DOWNLOAD_INSTALL_APP, notification)
        }
        return installResult
    }


}
