/*
 * Drives the common log client against the StandIn server, which keeps received entries in
 * ClogRoutes.logs. The first test runs the app's init with clog.host set, logs through SlsClog and
 * checks the uploaded JSON entries. The second test calls CommonLogUploader and CommonLogHost
 * directly to check upload throttling, the one-upload-at-a-time rule and host fallback. uploaded
 * pushes messages into the dispatcher's channels on every poll, so entries leave the cache and
 * storage without waiting for timers.
 */
package com.bramenia.android.common.log

import android.os.Looper.getMainLooper
import com.bramenia.android.common.log.dispatch.CommonLogDispatcher
import com.bramenia.android.common.log.dispatch.Uploader
import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.proto.CommonLogProto
import com.bramenia.android.common.log.upload.CommonLogUploader
import com.bramenia.android.common.log.utils.RequestCommonParams
import com.bramenia.android.common.log.utils.serializeWithType
import com.elvilia.tutor.account.EpochAccount
import com.elvilia.tutor.commondata.account.User
import com.elvilia.tutor.host.StandIn
import com.elvilia.tutor.launch.EpochApplication
import com.elvilia.tutor.launch.InitBusinessBridge
import com.elvilia.tutor.log.SlsClog
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ClogRoutes
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import unnamed.CommonParamsInfo
import unnamed.ObservableValue
import unnamed.UserIdentity

/** The common log against the server stand-in (/tutor-clog/android/urls and /tutor-clog/android/logs). */
@RunWith(RobolectricTestRunner::class)
class CommonLogTest {
    private val app = RuntimeEnvironment.getApplication() as EpochApplication

    /**
     * Reads ClogRoutes.logs under its lock and copies out each entry's name, so the list can be
     * checked while entries keep arriving.
     */
    private fun names(): List<String> = synchronized(ClogRoutes.logs) { ClogRoutes.logs.map { it.asJsonObject["name"].asString } }

    /** The app's init starts the client on the stand-in's host list; an app log goes up with its header and is kept. */
    @Test
    fun appLogReachesStandIn() {
        val host = StandIn.start()
        System.setProperty("clog.host", host)
        InitBusinessBridge(app.epochApp)()
        SlsClog.log("/AndroidDeviceType/Check", "arc" to true)
        val log = uploaded("/AndroidDeviceType/Check")
        assertEquals("SLSLog", log["extras"].asJsonObject["_purpose"].asString)
        assertEquals("true", log["extras"].asJsonObject["arc"].asString)
        assertTrue(log["header"].asJsonObject.has("YFD_U") && log["seqId"].asLong > 0 && log["timestamp"].asLong > 0)
        // The host list fetched at start is kept in the common_log preferences under
        // commonLogHosts, so that list must contain this server's host.
        assertTrue(app.getSharedPreferences("common_log", 0).getString("commonLogHosts", "")!!.contains(host))
        // a tutor logs in (the account's user, then UserIdentity's id, as LoginSubscriber sets them): the next entry names them
        EpochAccount.instance.currentUser = User(42)
        UserIdentity.userId = 42
        shadowOf(getMainLooper()).idle()
        SlsClog.log("/test/afterLogin")
        assertEquals("42", uploaded("/test/afterLogin")["header"].asJsonObject["userId"].asString)
        // the user is the process's: later tests start logged out
        EpochAccount.instance.currentUser = null
        UserIdentity.userId = 0
    }

    /** The last entry of that name once the stand-in has it (the dispatcher flushed, a refused batch retried). */
    private fun uploaded(name: String): JsonObject {
        StandIn.await {
            CommonLogClient.dispatcher?.cacheChannel?.trySend(CommonLogDispatcher.Action.Flush)
            // a batch whose upload was refused (another one running) waits in storage for the next Idle
            CommonLogClient.dispatcher?.storageChannel?.trySend(CommonLogDispatcher.Sentinel.Idle)
            name in names()
        }
        // When several received entries share the name, the newest one is returned.
        return synchronized(ClogRoutes.logs) { ClogRoutes.logs.map { it.asJsonObject }.last { it["name"].asString == name } }
    }

    /** Uploads go at rateLimitBytes a second, one at a time (another is refused at once); the host list falls back. */
    @Test
    fun throttlingAndHostFallback() {
        val host = "https://" + StandIn.start()
        // A 16,000-character value makes the entry large enough that the throttled first upload is
        // still running at the 300 ms mark and lasts past the 1.5 s checked below.
        val value = (1..16_000).joinToString("") { "%x".format((Math.random() * 16).toInt()) }
        val entry = CommonLogProto.Entry.newBuilder().setName("/test/throttle")
            .addKeyValues(CommonLogProto.KeyValue.newBuilder().setKey("v").setValue(value)).build()
        val uploader = CommonLogUploader("$host/tutor-clog/android/logs", 4096, 1)
        val start = System.currentTimeMillis()
        runBlocking {
            // The first upload runs on the IO dispatcher, which leaves the runBlocking thread free
            // to try a second upload while the first is still sending.
            val first = async(Dispatchers.IO) { uploader.upload(entry.serializeWithType(DataType.ENTRY)) }
            delay(300)
            // Even a one-byte body is refused with FAIL at once rather than queued while another
            // upload runs.
            assertEquals(Uploader.Result.FAIL, uploader.upload(ByteArray(1)))
            assertEquals(Uploader.Result.SUCCESS, first.await())
        }
        assertTrue(System.currentTimeMillis() - start >= 1500)

        // the first host fails, the next one answers; when all fail, the built-in list (test or online) is used
        val params = RequestCommonParams(ObservableValue(CommonParamsInfo(1, "u")), "2.9.0")
        val got = LinkedBlockingQueue<List<String>>()
        val logHost = CommonLogHost(listOf("https://test-log.example"), listOf("https://log.example"))
        logHost.updateHosts("https://127.0.0.1:1", params, { got += it }, listOf("https://127.0.0.1:1", host), false)
        assertEquals(listOf(host), got.poll(10, TimeUnit.SECONDS))
        // With the hosts route answering 500, every host fails. With the last argument true, the
        // callback gets the second built-in list, log.example.
        ClogRoutes.hostsAnswer = 500
        logHost.updateHosts(host, params, { got += it }, listOf(host), true)
        assertEquals(listOf("https://log.example"), got.poll(10, TimeUnit.SECONDS))
        // The answer code is held in ClogRoutes for the whole process, so it is set back to 200
        // for later tests.
        ClogRoutes.hostsAnswer = 200
    }
}
