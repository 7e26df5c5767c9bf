/*
 * Checks the crash-report setup that the app's init performs. With no sentry.dsn property Sentry
 * stays disabled. Once that property points at the local TutorServer on standin.port, running
 * InitBusinessBridge again makes a captured message reach the server. The last event SentryRoutes
 * recorded must carry AppConfigHolder2's productId as a tag (0 when the config is null), a version
 * tag and a user id.
 */
package com.elvilia.tutor.launch

import com.elvilia.tutor.host.StandIn
import io.sentry.Sentry
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.SentryRoutes
import standin.TutorServer
import unnamed.AppConfigHolder2

/** Crash reports set up by the app's init: off without a DSN, sent to the stand-in when the setting points there. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    private val app = RuntimeEnvironment.getApplication() as EpochApplication

    @Test
    fun reportsReachStandInOnlyWithDsn() {
        // the app's init ran with no DSN: Sentry is off
        assertFalse(Sentry.isEnabled())
        // The server is started on port 0 and the port it got is published through standin.port,
        // but only when no earlier test in this JVM did so already, so one server is shared.
        if (System.getProperty("standin.port") == null) {
            StandIn.server = TutorServer.start(Paths.get("stubs/server"), 0)
            System.setProperty("standin.port", "${StandIn.server.port()}")
        }
        // The DSN names key "key", the loopback address on that port and project 1, so events go
        // to the local server.
        System.setProperty("sentry.dsn", "https://key@127.0.0.1:" + System.getProperty("standin.port") + "/1")
        try {
            InitBusinessBridge(app.epochApp)()
            Sentry.captureMessage("crash report test")
            Sentry.flush(5000)
        } finally {
            System.clearProperty("sentry.dsn")
            Sentry.close()
        }
        // The list is read under its own lock because the server's thread appends to it; last() is
        // this test's event, since flush(5000) waited up to five seconds for it to be sent.
        val event = synchronized(SentryRoutes.events) { SentryRoutes.events.last().asJsonObject }
        assertEquals("${AppConfigHolder2.config?.productId ?: 0}", event["tags"].asJsonObject["productId"].asString)
        assertEquals(true, event["tags"].asJsonObject.has("version") && event["user"].asJsonObject.has("id"))
    }
}
