/*
 * Starts crash reporting once at app start-up. init reads the DSN from a JVM system property and
 * installs beforeSend. beforeSend tags each outgoing event with the user, the app version and the
 * product.
 */
package com.elvilia.tutor.launch

import android.app.Application
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import unnamed.AppConfigHolder2
import unnamed.AppContextHolder
import unnamed.UserSessionManager

/**
 * Crash reports (Sentry), set up from the app's init. The setting "sentry.dsn" gives the DSN; empty (the
 * default) keeps Sentry off, so no event leaves this machine.
 */
object CrashReportInitHelper {

    /** Adds the user id, the app version and the product id to every event. */
    val beforeSend = SentryOptions.BeforeSendCallback { event: SentryEvent, _: Hint ->
        event.user = User().apply { id = UserSessionManager.getInstance().userId2.toString() }
        // These values are read when the event is sent, not at init, so each event carries the
        // values current at that moment.
        event.setTag("version", AppContextHolder.getVersionName())
        // With no config loaded, the product id tag is reported as "0".
        event.setTag("productId", (AppConfigHolder2.config?.productId ?: 0).toString())
        // Returning the event lets it be sent; returning null would drop it.
        event
    }

    fun init(app: Application) {
        // The options lambda runs inside this call, so the DSN property must be set before init.
        SentryAndroid.init(app) { options ->
            options.dsn = System.getProperty("sentry.dsn", "")
            options.beforeSend = beforeSend
        }
    }
}
