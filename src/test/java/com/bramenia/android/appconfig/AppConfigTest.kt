/*
 * Checks the app config client end to end. serve writes a configs answer to a temp file and points
 * the standin.appConfigs property at it, and the app's init builds the client. await then runs the
 * main looper until a read matches. The test changes the served values and advances the looper
 * clock to reach the timed refresh. It bumps the user id to force a fetch, then builds a new
 * client to read what the first one cached.
 */
package com.bramenia.android.appconfig

import android.os.Looper.getMainLooper
import com.bramenia.android.appconfig.data.AppFlags
import com.bramenia.android.appconfig.extension.startWithTimer
import com.elvilia.tutor.host.StandIn
import com.elvilia.tutor.launch.EpochApplication
import com.elvilia.tutor.launch.InitBusinessBridge
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfigHolder2
import unnamed.UserIdentity

/** The app config client against the server stand-in (GET /tutor-c-app-config/android/app-configs). */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    private val app = RuntimeEnvironment.getApplication() as EpochApplication
    private val file = File.createTempFile("app-configs", ".json")

    private fun serve(banner: Boolean, minutes: Int) {
        file.writeText("""{"configsVersion": "1", "appConfigs": [{"key": "homeBannerEnabled", "needAnalysis": true, "gray": true, "valueType": "bool", "value": "$banner"},
            {"key": "classReminderMinutes", "needAnalysis": false, "gray": false, "valueType": "number", "value": "$minutes"}]}""")
        System.setProperty("standin.appConfigs", file.path)
    }

    /**
     * Looks the client up by the product id from AppConfigHolder2, or 0 when no config is loaded.
     * This is the same key the test removes from AppConfigRegistry.clients.
     */
    private fun client() = AppConfigRegistry.getClient(AppConfigHolder2.config?.productId ?: 0)

    /**
     * Tries up to 200 times, idling the main looper and sleeping 50 ms between reads, which is
     * about 10 seconds in all. If the value never appears, the final assertEquals fails and shows
     * the last read.
     */
    private fun <T> await(expected: T, read: () -> T?) {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            if (read() == expected) return
            Thread.sleep(50)
        }
        assertEquals(expected, read())
    }

    /** Fetched at the app's init; a value changed on the stand-in shows after the 10-minute refresh, and after a user change. */
    @Test
    fun appInitFetchesAndRefreshes() {
        System.setProperty("appconfig.host", StandIn.start())
        serve(true, 15)
        // the app's init already ran in this JVM: let it create the client afresh for this app
        AppConfigRegistry.clients.remove(AppConfigHolder2.config?.productId ?: 0)
        InitBusinessBridge(app.epochApp)()
        await(true) { client().getValue("homeBannerEnabled", Boolean::class.javaObjectType) }
        assertEquals(15, client().getValue("classReminderMinutes", Int::class.java))

        serve(false, 15)
        // Nine minutes of looper time falls short of the 10-minute refresh, so the old value true
        // must still be read. The next minute crosses the boundary.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertEquals(true, client().getValue("homeBannerEnabled", Boolean::class.javaObjectType))
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
        await(false) { client().getValue("homeBannerEnabled", Boolean::class.javaObjectType) }

        serve(false, 30)
        // another user logs in
        UserIdentity.userId += 1
        await(30) { client().getValue("classReminderMinutes", Int::class.java) }

        // the configs are cached: a client built later starts from them
        val productId = AppConfigHolder2.config?.productId ?: 0
        // (the client saves them on its IO thread after its map holds them)
        await(30) {
            AppConfigClient(AppConfigClient.AppConfigParams(app, "app_config", AppFlags(productId, productId, 0, "1.0.0", "m", "u")))
                .getValue("classReminderMinutes", Int::class.java)
        }
        // refreshing more often than every 10 minutes is refused
        assertThrows(IllegalArgumentException::class.java) { client().startWithTimer(5, null) }
    }
}
