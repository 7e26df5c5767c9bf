/*
 * Listens for local broadcasts on behalf of x(), finishing on a matching "kill_activity" request
 * and reapplying the theme on "update.theme". The broadcast configuration is built lazily on first
 * access. It is registered with the LocalBroadcastManager in onCreate and unregistered in
 * onDestroy, so receivers are only active between those calls.
 */
package com.elvilia.tutor.common.base.faculty.impl

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.ActionResult
import unnamed.BroadcastConfig
import unnamed.Logger4

internal class BroadCastHelper : ActionResult(), BroadcastConfig.BroadcastHandler {

    override fun onBroadcast(intent: Intent?) {
        when {
            // Finishes only when the extra names the hosting activity's simple class name. Other
            // names are ignored.
            intent?.action == "kill_activity" -> {
                // For example, an extra of "MainActivity" finishes only when x()'s class has that
                // simple name; a null extra never matches.
                val killActName = x().javaClass.simpleName
                val name = intent.getStringExtra("activity")
                if (name == killActName) {
                    Logger4.tag("BroadCastHelper").log("kill: $killActName")
                    x().finish()
                }
            }
            intent?.action == "update.theme" -> {
                // 换肤
                x().tryApplyTheme()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checking isRegistered keeps a repeated onCreate from registering the same receivers
        // twice.
        if (!broadcastConfig!!.isRegistered) broadcastConfig!!.register(broadcastManager)
    }

    override fun onDestroy() {
        if (broadcastConfig!!.isRegistered) {
            broadcastConfig!!.unregister(broadcastManager)
            // Dropping the config means the next read through the getter builds a fresh one from
            // x().
            broadcastConfig = null
        }
    }

    override fun onPause() {
        if (!broadcastConfig!!.isRegistered) {
            // nothing to do while paused
        }
    }

    override fun onResume() {
        if (!broadcastConfig!!.isRegistered) {
            // nothing to do on resume
        }
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return BroadcastConfig().apply {
            receivers["kill_activity"] = BroadcastConfig.Receiver("kill_activity", this@BroadCastHelper)
            receivers["update.theme"] = BroadcastConfig.Receiver("update.theme", this@BroadCastHelper)
            receivers["permission.setting"] = BroadcastConfig.Receiver("permission.setting", this@BroadCastHelper)
        }
    }

    private var broadcastConfig: BroadcastConfig? = null
        get() {
            // The config is built on first read from x().onCreateBroadcastConfig(), so the !! uses
            // above hold while that call returns non-null.
            if (field == null) field = x().onCreateBroadcastConfig()
            return field
        }

    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(x())
    }
}
