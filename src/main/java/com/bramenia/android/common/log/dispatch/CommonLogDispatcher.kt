/*
 * Wires a log pipeline together when constructed. It launches a storage clean on the IO dispatcher
 * and registers a CommonStateHandler with the observable. It then schedules the periodic flush and
 * clean timer tasks and launches the cache and storage action loops. Those loops take work from
 * two unbounded channels, and persister access is shared through one mutex. The launches run
 * concurrently, so the clean is not guaranteed to finish before the other steps begin.
 */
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
import com.bramenia.android.common.log.dispatch.cleanData as cleanStorage
import com.bramenia.android.common.log.dispatch.handleCacheActions as runCacheActions
import com.bramenia.android.common.log.dispatch.handleStorageActions as runStorageActions

class CommonLogDispatcher(
    internal val stateSource: BoundedBuffer,
    internal val uploader: Uploader,
    internal val storage: LogPersister?,
    commonStateObservable: CommonStateObservable,
    internal val cacheSize: Int = getDefaultConfig2().cacheSize, //日志缓存最大条数
    internal val storageSize: Int = getDefaultConfig2().storageSize, //磁盘数据最大条数
    private val cacheInterval: Long = getDefaultConfig2().cacheInterval, //周期性数据落盘间隔
    internal val bufferSize: Int = getDefaultConfig2().bufferSize,
    private val uploadInterval: Long = getDefaultConfig2().uploadInterval, //周期性日志数据上传定时器间隔

    internal val cleanInterval: Long = getDefaultConfig2().cleanInterval
) : CoroutineScope {

    // 当前头信息的原始字节
    internal var currentHeader: ByteArray? = null

    internal var flushing = false

    /**
     * A daemon timer, so it does not keep the process alive; both periodic tasks share its single
     * thread, so a slow run delays the other.
     */
    internal val timer = Timer("CommonLogTimer", true)

    /**
     * Every coroutine this class launches belongs to this scope, on Dispatchers.Default unless a
     * launch names another dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Unlimited capacity means a send never suspends, so a producer is not blocked by slow
     * consumers.
     */
    internal val cacheChannel: Channel<Action> by lazy {
        Channel<Action>(Channel.UNLIMITED)
    }
    internal val storageChannel: Channel<Any> by lazy {
        Channel<Any>(Channel.UNLIMITED)
    }
    /**
     * Created on first access; the lazy delegate is synchronized, so concurrent first uses get the
     * same instance.
     */
    internal val persisterMutex: Mutex by lazy {
        Mutex()
    }

    internal sealed class Action {
        class DataAction(val payload: CommonState) : Action()
        object Flush : Action()

        class LogAction(val log: CommonLog) : Action()
    }

    /**
     * Makes plain launch calls in this class run in the private Default scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal sealed class Sentinel {
        object Idle : Sentinel()
    }

    init {
        cleanData()
        // 注册数据流
        commonStateObservable.observe(CommonStateHandler(this))
                .let {
                    // The flush task runs right away and then every cacheInterval ms; the clean
                    // task first waits one uploadInterval and then repeats at that period.
                    timer.scheduleAtFixedRate(FlushTimerTask(this), 0, cacheInterval)
                    timer.scheduleAtFixedRate(CleanTimerTask(this), uploadInterval, uploadInterval)
                }
                .let {
                    handleCacheActions()
                }.let {
                    handleStorageActions()
                }
    }

    // The bodies are the fuller copies in CleanData.kt, HandleCacheActions.kt and HandleStorageActions.kt.
    private fun cleanData() = launch(Dispatchers.IO) { cleanStorage() }

    /**
     * Starts the cache action loop on the scope's Default dispatcher.
     */
    private fun handleCacheActions() = launch { runCacheActions() }

    private fun handleStorageActions() = launch { runStorageActions() }
}
