/*
 * Tests Frog analytics against the StandIn server, which records received events in
 * FrogRoutes.frogs and answers with the code in FrogRoutes.answer. The first test resets Frog's
 * process-wide instance and stash and tracks events before and after rerunning the app's init. The
 * second builds a Dispatcher by hand with a fast retry to see how each answer code is handled. The
 * third checks SessionLimiter on its own.
 */
package com.bramenia.android.frog

import android.os.Looper.getMainLooper
import com.bramenia.android.frog.dispatch.Dispatcher
import com.bramenia.android.frog.persistence.StorageImpl
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.frog.upload.UploaderImpl
import com.elvilia.tutor.host.StandIn
import com.elvilia.tutor.launch.EpochApplication
import com.elvilia.tutor.launch.InitBusinessBridge
import com.google.protobuf.CodedOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.FrogRoutes
import unnamed.AnalyticsTracker
import unnamed.Clocks
import unnamed.FrogConfig
import unnamed.MemoryCache
import unnamed.SessionLimiter

/** Frog analytics against the server stand-in (POST /statV4). */
@RunWith(RobolectricTestRunner::class)
class FrogAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication() as EpochApplication

    private fun urls(): List<String> = synchronized(FrogRoutes.frogs) { FrogRoutes.frogs.map { it.asJsonObject["url"].asString } }

    /**
     * Polls up to 300 times, 100 ms apart (about 30 s), idling the main looper each time. Unless
     * flush is false, it also calls Frog.flush so cached events leave without waiting for a timer.
     */
    private fun awaitUrl(url: String, flush: Boolean = true) {
        repeat(300) {
            shadowOf(getMainLooper()).idle()
            if (url in urls()) return
            if (flush) Frog.flush()
            Thread.sleep(100)
        }
        throw AssertionError("$url never reached the stand-in: ${urls()}")
    }

    /** Events logged before the app's init wait in the stash (the last 20), then go out with the later ones, stamped. */
    @Test
    fun appInitSendsEventsToStandIn() {
        System.setProperty("stat.host", StandIn.start())
        // the app's init already ran for this test; start Frog afresh from it, with the events before it stashed
        Frog.innerInstance?.dispose()
        Frog.innerInstance = null
        Frog.stash.items.clear()
        Frog.stash.restored = false
        for (i in 0 until 25) AnalyticsTracker.track("/test/stash/$i")
        // 25 events were tracked and the stash keeps the last 20, so events 0 to 4 are dropped and
        // 5 to 24 must later reach the server.
        assertEquals(20, Frog.stash.items.size)
        InitBusinessBridge(app.epochApp)()
        // until Frog has started, later events go to the stash too
        while (Frog.innerInstance?.started?.get() != true) Thread.sleep(10)
        AnalyticsTracker.track("/expose/Home/enter", 13086L, "tab" to "home")
        awaitUrl("/expose/Home/enter")
        awaitUrl("/test/stash/24")
        val got = urls()
        assertTrue((5 until 25).all { "/test/stash/$it" in got } && (0 until 5).none { "/test/stash/$it" in got })
        val enter = FrogRoutes.frogs.map { it.asJsonObject }.last { it["url"].asString == "/expose/Home/enter" }
        assertEquals(13086L, enter["eventId"].asLong)
        assertEquals("home", enter["extras"].asJsonObject["tab"].asString)
        assertTrue(enter["timestamp"].asLong > 0 && enter["seqId"].asLong > 0 && enter["sessions"].asJsonObject.has("Frog"))
    }

    /** 200 done; 400 and 401 dropped; any other code kept in Room and retried until it is taken. */
    @Test
    fun uploadResultsAndRetry() {
        val host = StandIn.start()
        // retry every 200 ms, no timed cache upload
        val config = FrogConfig(false, 60_000L, 200L, 0, 0, 0, 0, 0, 0, 0, "", 0x7f8)
        val dispatcher = Dispatcher(MemoryCache(config), UploaderImpl("https://$host/statV4", false, "1", "token", Clocks.DEFAULT, true, config),
            StorageImpl(app, Clocks.DEFAULT, false), config)
        // Encodes one Frog, with the given url, as length-delimited field 1 and passes the bytes
        // straight to this dispatcher's uploadCacheData.
        fun upload(url: String) = runBlocking {
            val out = java.io.ByteArrayOutputStream()
            CodedOutputStream.newInstance(out).apply { writeMessage(1, FrogProto.Frog.newBuilder().setUrl(url).build()); flush() }
            dispatcher.uploadCacheData(out.toByteArray())
        }
        for (code in listOf(400, 401, 500)) {
            FrogRoutes.answer = code
            upload("/rule/$code")
        }
        // Waiting 500 ms while the server still answers 500 lets the kept batch be retried and
        // refused before the answer turns to 200.
        Thread.sleep(500)
        FrogRoutes.answer = 200
        upload("/rule/200")
        // flush is false because Frog.flush acts on Frog's own instance, not this dispatcher.
        // /rule/500 can only arrive through this dispatcher's retry.
        awaitUrl("/rule/500", flush = false)
        val got = urls()
        assertTrue("/rule/200" in got && "/rule/400" !in got && "/rule/401" !in got)
        // Cancels the dispatcher's timer so its retries do not outlive the test.
        dispatcher.timer.cancel()
    }

    /** At most sessionLimit sessions are open at once; the Frog session opens with the SDK. */
    @Test
    fun sessionLimit() {
        val limiter = SessionLimiter(2)
        listOf("a", "b", "c").forEach { limiter.beginSession(it) }
        // With a limit of 2, opening c is refused rather than pushing out a, so the first two
        // sessions remain.
        assertEquals(setOf("a", "b"), limiter.sessionsSnapshot.keys)
    }
}
