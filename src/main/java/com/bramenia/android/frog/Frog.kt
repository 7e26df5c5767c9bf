/*
 * Process-wide entry point that accepts FrogData both before and after setup. Until a FrogInner
 * exists and reports started, log queues items in a bounded stash, dropping the oldest first. The
 * callback handed to FrogInner replays and clears that queue, then sets restored, after which log
 * stops queueing. init uses double-checked locking on this object, so the first call that assigns
 * innerInstance takes effect and later calls only log an error. flush needs an instance; session
 * calls also need it started and go to sessionLimiter when enabled, otherwise to client.
 */
package com.bramenia.android.frog

import android.annotation.SuppressLint
import android.app.Application
import android.os.RemoteException
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.utils.FrogDebugLogger
import unnamed.Clock
import unnamed.DeviceInfoHolder
import unnamed.FrogConfig
import unnamed.FrogStash

@SuppressLint("StaticFieldLeak")
object Frog {

    /**
     * Upper bound on queued items before setup, so a 21st pending item evicts the oldest.
     */
    const val DEFAULT_STASH_CAPACITY = 20

    @JvmField
    var debugMode = false

    /**
     * Volatile so the unlocked reads in init, log, flush and the session calls see the assignment
     * made inside the lock.
     */
    @Volatile
    @JvmField
    internal var innerInstance: FrogInner? = null

    // 缓存
    @JvmField
    val stash = FrogStash(DEFAULT_STASH_CAPACITY)

    @JvmStatic
    fun init(
        application: Application,
        clock: Clock,
        appId: String,
        appToken: String,
        isOnline: Boolean,
        compatible: Boolean = false,
        userIdProvider: (() -> Int)? = null,
        productId: Int,
        pageName: String? = null,
        vendor: String? = null,
        deviceInfo: DeviceInfoHolder = DeviceInfoHolder(application),
        config: FrogConfig = FrogConfig(),
    ) {
        if (innerInstance == null) {
            synchronized(this) {
                if (innerInstance == null) {
                    innerInstance = FrogInner(
                        application = application,
                        clock = clock,
                        appId = appId,
                        appToken = appToken,
                        isOnline = isOnline,
                        compatible = compatible,
                        userIdProvider = userIdProvider,
                        productId = productId,
                        pageName = pageName,
                        vendor = vendor,
                        deviceInfo = deviceInfo,
                        config = config
                    ) {
                        // 将缓存的数据交给 FrogInner，并停止缓存
                        // init holds this lock until innerInstance is assigned, so the drain waits for it
                        synchronized(this@Frog) {}
                        // Holding the stash lock keeps log from appending between the replay and
                        // the clear, and any item queued before this block runs is replayed as
                        // well.
                        synchronized(stash) {
                            stash.items.forEach {
                                innerInstance?.log(it)
                            }
                            stash.items.clear()
                            // From here on log never queues; it calls innerInstance directly, even
                            // while started is still false.
                            stash.restored = true
                        }
                    }
                    // Returning here means the error below is reached only when an instance
                    // already existed.
                    return
                }
            }
        }
        FrogDebugLogger.error("Frog has already initialized!", null)
    }

    @JvmStatic
    fun log(data: FrogData) {
        FrogDebugLogger.info("Log raw data.") {
            addData(data)
        }
        // Fast path: once started, data skips the stash and its lock.
        innerInstance?.let {
            if (it.started.get()) {
                it.log(data)
                return
            }
        }
        // The unlocked check avoids locking after the replay, and it is repeated inside because
        // the replay may finish in between.
        if (!stash.restored) {
            synchronized(stash) {
                if (!stash.restored) {
                    // Example: with 20 items queued, one pollFirst brings the size to 19, and
                    // adding the new item makes it 20 again.
                    while (stash.items.size >= DEFAULT_STASH_CAPACITY) {
                        val droppedData = stash.items.pollFirst()
                        FrogDebugLogger.error(
                            "Frog has not been initialized yet! Drop incoming item."
                        ) {
                            addData(droppedData)
                        }
                    }
                    stash.items.addLast(data)
                    FrogDebugLogger.warning(
                        "Frog has not been initialized yet! Stash current item."
                    ) {
                        addData(data)
                    }
                    return
                }
            }
        }
        // Reached when restored is true but the instance is not started; a null instance drops the
        // data.
        innerInstance?.log(data)
    }

    @JvmStatic
    fun flush() {
        val inner = innerInstance
        if (inner != null) {
            FrogDebugLogger.info("Flush.", null)
            inner.actions.trySend(FrogInner.Action.Flush)
        } else {
            FrogDebugLogger.error("Flush failed! Frog has not initialized.", null)
        }
    }

    @JvmStatic
    @Throws(RemoteException::class)
    fun beginSession(sessionName: String) {
        val inner = innerInstance
        if (inner != null) {
            // Unlike log, session calls are never queued; before start they are only reported.
            if (!inner.started.get()) {
                FrogDebugLogger.error("Begin session failed! Frog has not initialized.", null)
            } else {
                if (inner.enabled) {
                    inner.sessionLimiter?.beginSession(sessionName)
                } else {
                    inner.client?.sendMessage(sessionName)
                }
            }
        } else {
            FrogDebugLogger.error("Begin session failed! Frog has not initialized.", null)
        }
    }

    @JvmStatic
    @Throws(RemoteException::class)
    fun endSession(sessionName: String) {
        val inner = innerInstance
        if (inner != null) {
            if (!inner.started.get()) {
                FrogDebugLogger.error("End session failed! Frog has not initialized.", null)
            } else {
                if (inner.enabled) {
                    inner.sessionLimiter?.let { limiter ->
                        synchronized(limiter) {
                            limiter.sessions.remove(sessionName)
                            limiter.sessionsSnapshot = limiter.sessions.toMap()
                        }
                    }
                } else {
                    // With the limiter disabled, the end goes through client; a null client drops
                    // it.
                    inner.client?.sendEvent(sessionName)
                }
            }
        } else {
            FrogDebugLogger.error("End session failed! Frog has not initialized.", null)
        }
    }


}
