/*
 * Holds the app's "switch" configuration and keeps it current. Initialization runs on first access
 * of the object: it seeds the change flow with false and registers a local receiver. When a user
 * change is broadcast, the receiver refreshes all configs for the current product id and then
 * empties the cached entries.
 */
package com.elvilia.tutor.switchConfig

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.elvilia.tutor.log.zebra.util.ZebraAssert
import com.google.gson.Gson
import com.bramenia.android.appconfig.AppConfigRegistry

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableSharedFlow

import unnamed.AppConfigHolder2
import unnamed.AppUtils
import unnamed.ConfigFactory
import unnamed.SwitchConfig

object SwitchManager {
  /**
   * The flow has a replay buffer of one, so the initial false pushed in init is kept for later
   * collectors.
   */
  private val changeEvents = MutableSharedFlow<Boolean>(1)
  val switchConfig: SwitchConfig = ConfigFactory.create("switch")
  private val configCache = ConfigCache()
  private class ConfigCache {
    val entries = ConcurrentHashMap<String, Any>()
  }

  private val productId: Int
    get() = AppConfigHolder2.config?.productId ?: 0

  fun updateAllConfig() {
    try {
      AppConfigRegistry.getClient(AppConfigHolder2.config?.productId ?: 0).updateAllConfigs()
    } catch (e: Throwable) {
      // A failure is reported through the assertion. It is swallowed only when isNotOnline is
      // false; a null config or a true value rethrows it.
      ZebraAssert.assertCondition(false, "There should not be crash when updateAllConfig")

      if (AppConfigHolder2.config?.isNotOnline != false) {
        throw e
      }
    }
  }

  init {
    changeEvents.tryEmit(false)
    LocalBroadcastManager.getInstance(AppUtils.getAppContext()).registerReceiver(
        object : BroadcastReceiver() {
          override fun onReceive(context: Context?, intent: Intent?) {
            updateAllConfig()
            // The cache is cleared after the refresh, so entries cached for the previous user are
            // dropped.
            configCache.entries.clear()
          }
        },
        IntentFilter("UserConst.UserId.Changed")
    )
    Gson()
  }
}
