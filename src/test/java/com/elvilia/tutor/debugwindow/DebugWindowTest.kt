/*
 * Opens the debug log window by clicking the debugWindow item in a real SettingActivity. Lines are
 * then written through Logger and read back from the window's adapter. StandIn.await polls until
 * the log lines and level changes reach the window, and idleFor moves the main looper past the tag
 * filter's one-second wait.
 */
package com.elvilia.tutor.debugwindow

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.elvilia.tutor.R
import com.elvilia.tutor.debugwindow.log.LogLevel
import com.elvilia.tutor.home.activity.SettingActivity
import com.elvilia.tutor.host.StandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DebugWindowManager
import unnamed.Logger

/** The debug log window, opened from the settings' debug block. */
@RunWith(RobolectricTestRunner::class)
class DebugWindowTest {
    /** The logger's lines show in it; the tag filter (after typing stops for 1 s) and the level pick what shows; clear empties it. */
    @Test
    fun settingsOpenFilteredLog() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent()).setup().get()
        settings.findViewById<View>(R.id.debugWindow)!!.performClick()
        val window = DebugWindowManager.view!!
        Logger.tag("LoginFlow").info("login started")
        Logger.tag("Home").warn("home slow")
        Logger.tag("LoginFlow").error("login failed")
        StandIn.await { window.adapter.items.count { it.tag == "LoginFlow" || it.tag == "Home" } == 3 }
        // The tag is typed in lowercase yet still matches LoginFlow, so the filter ignores case.
        window.tagInput.setText("loginflow")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100))
        // each line goes to the log channel from its own coroutine, so lines logged together may come in any order
        assertEquals(listOf("login failed", "login started"), window.adapter.items.map { it.message }.sorted())
        window.levelSpinner.setSelection(LogLevel.ERROR.ordinal)
        StandIn.await { window.level == LogLevel.ERROR }
        // The tag filter stays on, so only the LoginFlow error line remains.
        assertEquals(listOf("login failed"), window.adapter.items.map { it.message })
        window.clearView.performClick()
        assertTrue(window.adapter.items.isEmpty())
        // Hides the window DebugWindowManager.view refers to, so later tests do not find it open.
        DebugWindowManager.hide()
    }
}
