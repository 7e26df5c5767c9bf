/*
 * Builds Frog's event pipeline in the background, then forwards events to it in order. Setup runs
 * in a coroutine that holds the mutex. In the main process it creates a local Dispatcher, a
 * session limiter and an app-usage tracker; in any other process it binds to FrogService and waits
 * for the connection. log stamps each event and queues it on the actions channel. handleActions
 * drains that channel, fills in device and session fields, runs the interceptors and hands the
 * result to the dispatcher or to the remote client. dispose takes the same mutex, so it waits for
 * setup to finish before tearing anything down.
 */
package com.bramenia.android.frog

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.bramenia.android.app.state.observable.AppStateObservable
import com.bramenia.android.frog.cache.CacheFactory
import com.bramenia.android.frog.dispatch.Dispatcher
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.persistence.StorageImpl
import com.bramenia.android.frog.upload.UploaderImpl
import com.bramenia.android.frog.utils.FrogDebugLogger
import com.bramenia.android.frog.utils.ProcessUtils
import com.bramenia.android.network.state.observable.NetworkStateObservable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppUsageHolder
import unnamed.AppUsageTracker
import unnamed.Clock
import unnamed.DeviceInfoHolder
import unnamed.FrogClient
import unnamed.FrogConfig
import unnamed.FrogInterceptor
import unnamed.FrogServiceConnection
import unnamed.LongSource
import unnamed.SessionLimiter
import unnamed.SnowflakeIdGenerator

/**
 * FrogInner 是多进程情况下，真正实现了 Frog 的核心部分
 *
 * @property application Application 对象
 * @property clock 时间来源
 * @property appId Frog 配置的 AppId
 * @property appToken Frog 配置的 AppToken
 * @property isOnline 是否使用线上环境
 * @property compatible Frog 是否以兼容模式工作
 * @property userIdProvider UserId 提供函数
 * @property productId Frog 配置的 ProductId
 * @property pageName PageName（可选）
 * @property vendor Vendor（可选）
 * @property deviceInfo DeviceInfoHolder 对象，用于保存设备信息
 * @property config FrogConfig
 */
internal class FrogInner(
        private val application: Application,
        private val clock: Clock,
        private val appId: String,
        private val appToken: String,
        private val isOnline: Boolean,
        private val compatible: Boolean,
        private val userIdProvider: (() -> Int)?,
        private val productId: Int,
        private val pageName: String?,
        private val vendor: String?,
        private var deviceInfo: DeviceInfoHolder,
        private val config: FrogConfig,
        onComplete: () -> Unit
) {
    // 序列号生成器
    private lateinit var seqIdGenerator: LongSource

    /** 后台协程作用域 */
    private val scope = CoroutineScope(Dispatchers.Default)
    /** 事件队列 */
    internal val actions = Channel<Action>(Channel.UNLIMITED)

    /** 是否为主进程 */
    internal var enabled: Boolean = true
    /** 用于同步线程操作 */
    private val mutex = Mutex()
    /** 启动标识 */
    internal val started = AtomicBoolean(false)
    /** 缓存 / 上传 / 存储调度器 */
    private lateinit var dispatcher: Dispatcher
    /** FrogService 客户端 */
    internal var client: FrogClient? = null
    /** FrogService 连接 */
    private var serviceConnection: ServiceConnection? = null
    /** FrogData 拦截器 */
    var interceptors: List<FrogInterceptor> = listOf()
    /** Session 管理器 */
    internal var sessionLimiter: SessionLimiter? = null

    init {
        // A null answer from isMainProcess is treated as the main process.
        enabled = ProcessUtils.isMainProcess(application) ?: true
        // All setup runs on Dispatchers.Default under the mutex, so dispose cannot begin teardown
        // until this block has finished.
        scope.launch {
            mutex.withLock {
                // The generator is created in both branches because log reads it in every process;
                // log therefore needs this block to have run first.
                seqIdGenerator = SnowflakeIdGenerator(clock, 0L, 0L, 6)
                if (enabled) {
                    // The dispatcher exists only when enabled, and handleActions and dispose touch
                    // it only in their enabled branches.
                    dispatcher = createDispatcher(this@FrogInner, clock, appId, appToken, isOnline, config)
                    sessionLimiter = SessionLimiter(config.sessionLimit)
                    sessionLimiter?.beginSession("Frog")
                    val tracker = AppUsageTracker(productId, pageName)
                    val appObservable = AppStateObservable.getInstance(application)
                    // The add happens while holding a lock on the observers list, so it is
                    // serialized with any other code that locks the same list. The observable
                    // keeps only a weak reference; AppUsageHolder.tracker keeps the tracker alive.
                    synchronized(appObservable.observers) {
                        appObservable.observers.add(WeakReference(tracker))
                    }
                    // Reports the current foreground state at once instead of waiting for the next
                    // change.
                    tracker.onAppStateChanged(appObservable.isInForeground)
                    AppUsageHolder.tracker = tracker
                } else {
                    // Hands the continuation to FrogServiceConnection. Setting started, calling
                    // onComplete and draining actions all wait until that object resumes it.
                    suspendCancellableCoroutine<Unit> {
                        val conn = FrogServiceConnection(it, this@FrogInner, application)
                        val intent = Intent(application, FrogService::class.java)
                        serviceConnection = conn
                        application.bindService(intent, conn, Context.BIND_AUTO_CREATE)
                    }
                }
                // Reached only after either branch has finished, and still inside the mutex.
                started.set(true)
                onComplete()
            }
            // Runs outside the mutex so dispose can take the lock. Actions logged earlier are held
            // in the unlimited channel until this loop starts.
            handleActions()
        }
    }

    /**
     * FrogInner 的核销
     */
    fun dispose() {
        scope.launch {
            mutex.withLock {
                // Cleared before teardown starts.
                started.set(false)
                if (enabled) {
                    // 主进程
                    // 取消 APP 状态监听
                    AppUsageHolder.tracker?.let { AppStateObservable.getInstance(application).unsubscribe(it) }
                    // 取消网络状态监听
                    deviceInfo.apply {
                        // Each network listener is unsubscribed only if it was set.
                        primaryListener?.let { NetworkStateObservable.getInstance(appContext).unsubscribe(it) }
                        secondaryListener?.let { NetworkStateObservable.getInstance(appContext).unsubscribe(it) }
                    }
                    // 取消 Dispatcher 协程
                    dispatcher.cancel()
                } else {
                    // 非主进程
                    serviceConnection?.let { application.unbindService(it) }
                }
            }
        }
    }

    /**
     * Handles actions strictly in the order they were sent. The loop suspends while the channel is
     * empty and ends only when the channel is closed.
     */
    private suspend fun handleActions() {
        // 异步消费有序事件队列
        for (action in actions) {
            when (action) {
                is Action.Data -> {
                    val data = action.data
                    if (enabled) {
                        FrogDebugLogger.info("Send data to dispatcher.") { addData(data) }
                        data.apply {
                            platformType = deviceInfo.platformType
                            yfdU = deviceInfo.yfdU
                            // Without a provider, userId is 0.
                            userId = userIdProvider?.invoke() ?: 0
                            model = deviceInfo.model
                            manufacturer = deviceInfo.manufacturer
                            vendor = this@FrogInner.vendor
                            operator = deviceInfo.operator
                            osType = deviceInfo.osType
                            osVersion = deviceInfo.osVersion
                            screenSize = deviceInfo.screen.size
                            screenWidth = deviceInfo.screen.width
                            screenHeight = deviceInfo.screen.height
                            imei = deviceInfo.imei
                            language = deviceInfo.language
                            net = deviceInfo.net
                            hostProductId = this@FrogInner.productId
                            // If there is no session limiter, the session id is null.
                            sessionId = sessionLimiter?.sessionsSnapshot
                        }
                        // 通过 Interceptor 过滤 FrogData
                        var filteredData: FrogData? = data
                        // Each interceptor gets the previous one's output, and a null result stops
                        // the chain. For example, with three interceptors where the second returns
                        // null, the third is never called and the event is dropped.
                        for (interceptor in interceptors) {
                            filteredData = interceptor.intercept(filteredData ?: break)
                        }
                        if (filteredData == null) {
                            FrogDebugLogger.info("Data is dropped according to interceptor logic") { addData(data) }
                        } else {
                            // The event is converted to its proto form and queued for caching. The
                            // trySend result is not checked.
                            dispatcher.cacheActions.trySend(Dispatcher.CacheAction.AddData(filteredData.toFrogProto()))
                        }
                        // 只有开发环境下才允许手动触发上传
                        if (!isOnline && Frog.debugMode) {
                            // In an offline debug build, every event also triggers an immediate
                            // upload.
                            dispatcher.cacheActions.trySend(Dispatcher.CacheAction.TriggerCacheUpload)
                        }
                    } else {
                        FrogDebugLogger.info("Send data to main process.") { addData(data) }
                        // Without a connected client, the event is only logged as an error and is
                        // not kept.
                        client?.sendFrogData(data) ?: FrogDebugLogger.error("Log failed! Can not connect FrogService in main process") { addData(data) }
                    }
                }
                Action.Flush -> {
                    if (enabled) {
                        // Flush only requests an upload of what has already been cached.
                        dispatcher.cacheActions.trySend(Dispatcher.CacheAction.TriggerCacheUpload)
                    } else {
                        client?.flush()
                    }
                }
            }
        }
    }

    /**
     * 上报 Frog 事件
     * @param data FrogData 对象
     */
    fun log(data: FrogData) {
        // The timestamp and seqId are assigned on the caller's thread at call time, not when the
        // event is processed.
        data.timestamp = clock.now()
        data.seqId = seqIdGenerator.next()
        // The channel is unlimited, so this never suspends the caller.
        actions.trySend(Action.Data(data))
    }

    /**
     * Frog 事件类型（数据 / 上传）
     */
    internal sealed class Action {
        /**
         * Carries one event to be enriched and sent.
         */
        class Data(val data: FrogData) : Action()
        /**
         * Stateless, so a single object serves every flush request.
         */
        object Flush : Action()
    }

    companion object {
        /**
         * 使用 [config] 创建后台上传的缓存器 [Dispatcher]
         */
        private fun createDispatcher(
                inner: FrogInner,
                clock: Clock,
                appId: String,
                appToken: String,
                isOnline: Boolean,
                config: FrogConfig
        ): Dispatcher {
            // Builds the cache for this application, environment and config.
            val cache = CacheFactory.`createCache$default`(CacheFactory.instance, inner.application, isOnline, config, true, 8)
            // 未配置自定义域名时按环境选择默认上报地址
            val customHost = config.frogHost
            // A blank frogHost falls back to the environment default. For example, frogHost " "
            // with isOnline true uses the online host, so the uploader posts to that host plus
            // "/statV4".
            val host = customHost.takeUnless { it.isBlank() }
                    ?: if (isOnline) "https://stat.online.example" else "http://stat.offline.example"
            val uploader = UploaderImpl(
                host + "/statV4",
                inner.compatible, appId, appToken, clock, isOnline, config)
            val storage = StorageImpl(inner.application, clock, isOnline)
            // The Dispatcher ties together the cache, the uploader and the storage under the same
            // config.
            return Dispatcher(cache, uploader, storage, config)
        }
    }
}
