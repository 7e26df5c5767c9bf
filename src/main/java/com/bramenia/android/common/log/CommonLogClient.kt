/*
 * Collects app logs and sends them to an upload dispatcher once the log hosts are known. start()
 * resets the state, picks the first host to ask and gives updateHosts a callback. Under the mutex,
 * that callback saves the hosts, builds the CommonLogDispatcher and replays the logs queued in
 * pending. log() writes enabled logs to the offline store at once, then either queues the log or
 * sends it to the dispatcher's cache channel. It holds the pending lock while doing so, so no log
 * can land in the queue after the replay.
 */
package com.bramenia.android.common.log

import android.content.Context
import com.bramenia.android.common.log.dispatch.CommonLogDispatcher
import com.bramenia.android.common.log.offline.OfflineStorage
import com.bramenia.android.common.log.persist.CommonLogPersister
import com.bramenia.android.common.log.upload.CommonLogUploader
import com.bramenia.android.common.log.utils.RequestCommonParams
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BoundedBuffer
import unnamed.CommonParamsInfo
import unnamed.CommonState
import unnamed.CommonStateObservable
import unnamed.LongSource
import unnamed.ObservableValue
import unnamed.SnowflakeIdGenerator

/** A Gson that writes only the fields marked @Expose (a CommonLog's name, level and extras). */
fun CommonLogGsonFactory(): Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

/**
 * The common log's owner. start() fetches the log host list (GET {host}/tutor-clog/android/urls from the saved hosts,
 * else the built-in ones; the setting "clog.host", host:port as epoch.host, stands for the built-in ones) and saves it,
 * then builds the dispatcher: an in-memory buffer uploaded every cacheInterval, gzipped and throttled, to
 * {first host}/tutor-clog/android/logs; what fails is kept in Room and sent again every uploadInterval. Logs with
 * enabled set also go to the offline daily files. Logs before the dispatcher is built wait for it.
 */
object CommonLogClient {
    const val SDK_VERSION = "2.9.0"

    /** The log's clock: the device's, ready at once (no server time to wait for here). */
    class SyncClock {
        fun waitPrepare() {}

        fun now() = System.currentTimeMillis()
    }

    val syncClock = SyncClock()
    val seqIdGenerator: LongSource = SnowflakeIdGenerator(null, 0L, 0L, 7)
    // Serialises the host callback's check-and-build, so two callbacks can never both see a null
    // dispatcher and build one each.
    val mutex = Mutex()
    // Set by start(). While it is false, log() drops everything and the host callback builds
    // nothing.
    val running = AtomicBoolean(false)

    /** Counts start() calls: a host list that comes back late for an earlier (stopped) start is dropped. */
    private val starts = AtomicInteger()

    // Volatile because log() reads it from any thread without the mutex. It stays null until the
    // host list arrives.
    @Volatile
    var dispatcher: CommonLogDispatcher? = null

    /** The header's fields; a new state starts a new header. */
    val commonState = CommonStateObservable()
    private var offlineStorage: OfflineStorage? = null
    // Holds the logs that came before the dispatcher. It is also the lock that orders queueing
    // against the replay.
    private val pending = ArrayList<CommonLog>()

    /** Starts the client (again: a running one is stopped first). Call on the main thread. */
    fun start(context: Context, isOnline: Boolean, state: CommonState) {
        val params = RequestCommonParams(ObservableValue(CommonParamsInfo(state.hostProductId, state.yfdU)), SDK_VERSION)
        // Stops any earlier client before the start counter moves, so that client's late host
        // callback fails the counter check.
        runBlocking { stopCommonLogClient() }
        val start = starts.incrementAndGet()
        running.set(true)
        commonState.state = state
        offlineStorage = OfflineStorage(context)
        // A property value such as host:port becomes one https URL, which is given to
        // CommonLogHost in place of both built-in lists.
        val setting = System.getProperty("clog.host")?.let { listOf("https://$it") }
        val host = if (setting != null) CommonLogHost(setting, setting) else CommonLogHost()
        val prefs = context.getSharedPreferences("common_log", Context.MODE_PRIVATE)
        val saved: List<String> = prefs.getString("commonLogHosts", null)
            ?.let { host.gson.fromJson(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList()
        // Picks the host to ask first: the first saved host, else the setting, else the first
        // built-in host of the online or test list.
        val first = saved.firstOrNull() ?: setting?.first()
            ?: (if (isOnline) CommonLogHost.defaultOnlineHosts else CommonLogHost.defaultTestHosts).first()
        host.updateHosts(first, params, { hosts ->
            runBlocking {
                mutex.withLock {
                    // Builds only once per start: the client must still be running, no dispatcher
                    // may exist yet, and no later start() may have begun.
                    if (running.get() && dispatcher == null && starts.get() == start) {
                        HostsSaver(host, prefs)(hosts)
                        host.currentHost = hosts.first()
                        // Building and replaying under the pending lock means a concurrent log()
                        // either joins pending before the replay or sees the new dispatcher.
                        synchronized(pending) {
                            dispatcher = CommonLogDispatcher(BoundedBuffer(getDefaultConfig2().cacheSize),
                                CommonLogUploader("${hosts.first()}/tutor-clog/android/logs"), CommonLogPersister(context, isOnline), commonState)
                            pending.forEach { log(it) }
                            pending.clear()
                        }
                    }
                }
            }
        }, saved, isOnline)
    }

    /** A log of the app (LogBuilder.toCommonLog): to the dispatcher, and with enabled set to the offline daily file too. */
    fun log(log: CommonLog) {
        // Before start(), and while running is false, logs are dropped rather than queued.
        if (!running.get()) return
        if (log.enabled) offlineStorage?.add(log)
        synchronized(pending) {
            val current = dispatcher
            if (current == null) pending += log
            else current.cacheChannel.trySend(CommonLogDispatcher.Action.LogAction(log))
        }
    }
}
