package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.CommonLog
import com.bramenia.android.common.log.getDefaultConfig2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Timer
import unnamed.BoundedBuffer
import unnamed.CleanTimerTask
import unnamed.CommonState
import unnamed.CommonStateObservable
import unnamed.FlushTimerTask
import unnamed.LogPersister

class CommonLogDispatcher(
    private val stateSource: BoundedBuffer,
    private val uploader: Uploader,
    private val storage: LogPersister?,
    commonStateObservable: CommonStateObservable,
    private val cacheSize: Int = getDefaultConfig2().cacheSize, //日志缓存最大条数
    private val storageSize: Int = getDefaultConfig2().storageSize, //磁盘数据最大条数
    private val cacheInterval: Long = getDefaultConfig2().cacheInterval, //周期性数据落盘间隔
    private val bufferSize: Int = getDefaultConfig2().bufferSize,
    private val uploadInterval: Long = getDefaultConfig2().uploadInterval, //周期性日志数据上传定时器间隔

    private val cleanInterval: Long = getDefaultConfig2().cleanInterval
) : CoroutineScope {

    // 当前头信息的原始字节
    private lateinit var currentHeader: ByteArray

    private var flushing = false

    /**
     * Daemon timer thread, so scheduled tasks never keep the process alive.
     */
    private val timer = Timer("CommonLogTimer", true)

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Unlimited capacity means send never suspends, so each observer callback's coroutine finishes
     * promptly.
     */
    private val cacheChannel: Channel<Action> by lazy {
        Channel<Action>(Channel.UNLIMITED)
    }
    private val storageChannel: Channel<Action> by lazy {
        Channel<Action>(Channel.UNLIMITED)
    }
    /**
     * Serialises storage clean and save so they never run at the same time.
     */
    private val persisterMutex: Mutex by lazy {
        Mutex()
    }

    internal sealed class Action {
        class DataAction(val payload: CommonState) : Action()
        object Flush : Action()

        class LogAction(val log: CommonLog) : Action()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal sealed class Sentinel {
        object Idle : Sentinel()
    }

    init {
        // Launched on IO and not awaited; it runs alongside the setup below.
        cleanData()
        // 注册数据流
        commonStateObservable.observe { state: CommonState ->
            launch { cacheChannel.send(Action.DataAction(state)) }
        }
                .let {
                    // Flush runs at once, then every cacheInterval ms; clean first waits a full
                    // uploadInterval.
                    timer.scheduleAtFixedRate(FlushTimerTask(this), 0, cacheInterval)
                    timer.scheduleAtFixedRate(CleanTimerTask(this), uploadInterval, uploadInterval)
                }
                .let {
                    // Consumers start after observation begins; actions sent earlier wait in the
                    // unlimited channels.
                    handleCacheActions()
                }.let {
                    handleStorageActions()
                }
    }

    private fun cleanData() = launch(Dispatchers.IO) {
        persisterMutex.withLock {
            storage?.clean(cleanInterval)
        }
    }

    private fun handleCacheActions() = launch {
        // Only data and log actions are routed; Flush and anything else is ignored here.
        for (action in cacheChannel) {
            when (action) {
                is Action.DataAction -> stateSource.add(action.payload)
                is Action.LogAction -> storageChannel.send(action)
                else -> Unit
            }
        }
    }

    private fun handleStorageActions() = launch {
        for (action in storageChannel) {
            if (action is Action.LogAction) {
                persisterMutex.withLock {
                    // currentHeader must be assigned before any LogAction arrives, or this access
                    // throws.
                    storage?.save(currentHeader, action.log)
                }
            }
        }
    }
}
