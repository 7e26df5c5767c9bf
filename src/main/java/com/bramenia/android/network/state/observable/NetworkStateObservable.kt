/*
 * Keeps one process-wide watcher of connectivity broadcasts. The receiver registered at
 * construction recomputes state from ConnectivityManager's active network. It then passes the old
 * and new type to every subscriber. Listeners sit in an insertion-ordered set guarded by its own
 * lock.
 */
package com.bramenia.android.network.state.observable

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import unnamed.NetworkStateListener

/** Watches connectivity broadcasts and tells subscribers the previous and new network type. */
class NetworkStateObservable private constructor(private val context: Context) {

    /**
     * A set, so subscribing the same listener twice still gives one call per change.
     */
    private val listeners = LinkedHashSet<NetworkStateListener>()

    @Volatile
    var state: NetworkStateType = currentType()
        private set

    init {
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val prev = state
                state = currentType()
                // Listeners are copied under the lock and called outside it, so a listener may
                // subscribe or unsubscribe during the call.
                synchronized(listeners) { listeners.toList() }.forEach { it.onNetworkStateChanged(prev, state) }
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun currentType(): NetworkStateType {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
        // A missing service, no active network or a network that is not connected all give NONE.
        return when {
            info == null || !info.isConnected -> NetworkStateType.NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NetworkStateType.WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> NetworkStateType.MOBILE
            else -> NetworkStateType.OTHER
        }
    }

    fun subscribe(listener: NetworkStateListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun unsubscribe(listener: NetworkStateListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    companion object {
        @Volatile
        private var instance: NetworkStateObservable? = null

        /**
         * Double-checked creation. Only the application context is kept, so an activity passed in
         * is not held.
         */
        @JvmStatic
        fun getInstance(context: Context): NetworkStateObservable =
            instance ?: synchronized(this) { instance ?: NetworkStateObservable(context.applicationContext).also { instance = it } }
    }
}
