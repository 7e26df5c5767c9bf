/*
 * Runs the main process's start-up steps in one invoke, in an order later steps rely on. The
 * network settings come first, then AppInitializer loads the config. The crash reporter,
 * analytics, remote config and common log all read that config's productId and isOnline flag. The
 * code then keeps the log header current by rebuilding it on each user-change broadcast, and
 * finally starts activity tracking.
 */
package com.elvilia.tutor.launch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bramenia.android.appconfig.AppConfigRegistry
import com.bramenia.android.appconfig.data.AppFlags
import com.bramenia.android.common.log.CommonLogClient
import com.bramenia.android.frog.Frog
import com.elvilia.tutor.common.lifecycle.ActivityLifecycleManager
import com.elvilia.tutor.commondata.account.UserConst
import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager
import com.elvilia.tutor.switchConfig.SwitchManager
import unnamed.ActivityStack
import unnamed.AppHolder
import unnamed.AppConfigHolder2
import unnamed.AppConfigSourceData
import unnamed.AppInitializer
import unnamed.CommonState
import unnamed.Clocks
import unnamed.EpochApp
import unnamed.ForegroundAdapter
import unnamed.FrogConfig
import unnamed.GlobalIdProvider
import unnamed.NetConfig

/** Main-process init: app config, crash/stats callbacks and API host, activity lifecycle tracking. */
class InitBusinessBridge(private val app: EpochApp) : () -> Unit {
    /**
     * Call this once per process: a second call would register the user-change receiver and the
     * lifecycle callbacks again.
     */
    override fun invoke() {
        AppHolder.app = app.context
        // ApiUrlInterceptor reads it on every API request; the "platform" parameter is sent.
        NetConfig.config = NetConfig.Config(true)
        // The shared OkHttp client takes its AuthInterceptor from here when first built.
        GlobalOkHttpManager.interceptorsProvider = InitSdkInterceptors
        // Loads assets/config.json into AppConfigHolder2.config and sets the host set it implies.
        AppInitializer.initialize()
        // Started after the config is loaded, though its callback reads the config only when an
        // event is sent.
        CrashReportInitHelper.init(app.context)
        // Frog analytics; the setting "stat.host" (host:port, as epoch.host) points its uploads at this machine.
        val productId = AppConfigHolder2.config?.productId ?: 0
        // productId is passed both as text and as a number. A missing config counts as not online.
        Frog.init(app.context, Clocks.DEFAULT, productId.toString(), "", AppConfigHolder2.config?.isOnline == true, userIdProvider = InitNewFrogSdkUserId, productId = productId, pageName = InitNewFrogSdkAppVersion(),
            config = FrogConfig(false, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, System.getProperty("stat.host")?.let { "https://$it" } ?: "", 0x3ff))
        // App config, refreshed every 10 min and on a user change (SwitchManager); "appconfig.host" points it at this machine.
        AppConfigRegistry.registerAppConfigClient(AppConfigSourceData(app.context, productId, "app_config", AppFlags(productId, productId, 0, InitNewFrogSdkAppVersion(), Build.MODEL,
            GlobalIdProvider.resolveGlobalId(false, app.context).toString())), AppConfigHolder2.config?.isOnline != true, 10L, null, 8)
        // Runs after the registry has its client.
        SwitchManager.updateAllConfig()
        // Common log (clog): the app's "/…" logs go up from here; "clog.host" (host:port, as epoch.host) points it at this machine.
        CommonLogClient.start(app.context, AppConfigHolder2.config?.isOnline == true, commonLogState(productId))
        // A new user (UserIdentity announces it at login): the header's next state carries the new id.
        LocalBroadcastManager.getInstance(app.context).registerReceiver(object : BroadcastReceiver() {
            // The receiver runs on the main thread for each USER_CHANGED broadcast. This code
            // never unregisters it, so it lasts as long as the process.
            override fun onReceive(context: Context, intent: Intent) {
                // The whole header is rebuilt, so the user id and the device fields are read again
                // after the change.
                CommonLogClient.commonState.state = commonLogState(productId)
            }
        }, IntentFilter(UserConst.USER_CHANGED))
        ActivityLifecycleManager(app.context, mapOf("foreground" to ForegroundAdapter()))
        // Keeps the open activities for ActivityTracker.topActivity (e.g. the session-expiry dialog).
        app.context.registerActivityLifecycleCallbacks(ActivityStack)
    }

    /** The common log header's fields: the logged-in user, the app and the device. */
    private fun commonLogState(productId: Int) = CommonState(InitNewFrogSdkUserId().toLong(), GlobalIdProvider.resolveGlobalId(false, app.context).toString(),
        productId, Build.VERSION.RELEASE, InitNewFrogSdkAppVersion(), Build.MODEL, Build.MANUFACTURER)
}
