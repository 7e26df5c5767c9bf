/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message is reported
 * through FCMHelper's event tracker with its data and notification. When the message carries data,
 * it is also logged with any notification title and body. A new registration token is saved in
 * FCMHelper's MMKV store under CLOUD_MSG_TOKEN, where FCMHelper.getToken reads it back.
 */
package com.elvilia.tutor.push

import com.elvilia.tutor.push.util.FCMHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.Logger

class EpochFirebaseMessagingService : FirebaseMessagingService() {
    private val tag = "FirebaseMsg"
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Logger.tag(tag).debug("onDeletedMessages")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        FCMHelper.getClog().extra("params", data).extra("notification", remoteMessage.notification)
            .send("/push/onMessageReceived")
        if (data.isNotEmpty()) {
            Logger.tag(tag).debug("Message data payload: " + remoteMessage.data)
            val notification = remoteMessage.notification
            if (notification != null) {
                Logger.tag(tag)
                    .debug("Message Notification Title:" + notification.title + ", Body: " + notification.body)
            }
        }
    }
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.tag(tag).info("onNewToken: $token")
        val lastToken = FCMHelper.getToken()
        // Writes only when the new token differs from the stored one, which skips a redundant put.
        if (lastToken != token) {
            FCMHelper.store.putString(FCMHelper.CLOUD_MSG_TOKEN, token)
        }
    }
}
