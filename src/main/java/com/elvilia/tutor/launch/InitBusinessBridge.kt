package com.elvilia.tutor.launch

import com.elvilia.tutor.common.lifecycle.ActivityLifecycleManager
import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager
import unnamed.ActivityStack
import unnamed.AppHolder
import unnamed.AppInitializer
import unnamed.EpochApp
import unnamed.ForegroundAdapter
import unnamed.NetConfig

/** Main-process init: app config, crash/stats callbacks and API host, activity lifecycle tracking. */
class InitBusinessBridge(private val app: EpochApp) : () -> Unit {
    override fun invoke() {
        AppHolder.app = app.context
        // ApiUrlInterceptor reads it on every API request; the "platform" parameter is sent.
        NetConfig.config = NetConfig.Config(true)
        // The shared OkHttp client takes its AuthInterceptor from here when first built.
        GlobalOkHttpManager.interceptorsProvider = InitSdkInterceptors
        // Loads assets/config.json into AppConfigHolder2.config and sets the host set it implies.
        AppInitializer.initialize()
        ActivityLifecycleManager(app.context, mapOf("foreground" to ForegroundAdapter()))
        // Keeps the open activities for ActivityTracker.topActivity (e.g. the session-expiry dialog).
        app.context.registerActivityLifecycleCallbacks(ActivityStack)
    }
}
