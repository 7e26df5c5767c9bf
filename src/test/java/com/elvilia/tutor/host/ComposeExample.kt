/*
 * Renders the Compose kit into a Robolectric activity and saves one screenshot per state of the
 * stateful layout. A single Compose state value drives both the "State:" caption and
 * DefaultStateLayout. The loop assigns it four times. After each assignment the paused
 * choreographer is stepped by moving the looper clock, with real sleeps between steps, and the
 * decor view is then drawn into a bitmap and written as a PNG.
 */
package com.elvilia.tutor.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.peltalio.elvilia.libcompose.CButton
import com.peltalio.elvilia.libcompose.CText
import com.peltalio.elvilia.libcompose.CToolBar
import com.peltalio.elvilia.libcompose.ElviliaFont
import com.peltalio.elvilia.libcompose.refresh.CSmartRefreshHeader
import com.peltalio.elvilia.libcompose.refresh.RefreshContentStateEnum
import com.peltalio.elvilia.libcompose.refresh.RefreshLayoutState
import com.peltalio.elvilia.libcompose.state.CState
import com.peltalio.elvilia.libcompose.state.DefaultStateLayout
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.ButtonDecoration

/**
 * The Compose kit on one screen (README, "Examples"): a toolbar, buttons, the fonts, the refresh
 * header and a stateful layout going through its states (the error state's Refresh button asks
 * for a load), one PNG per state in target/examples/compose-<state>.png. Not a test; Surefire runs
 * it only when asked with -Dtest=ComposeExample.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ComposeExample {
    @Test
    fun show() {
        // frames only as the clock moves on, so the looping animations let the looper go idle
        ShadowChoreographer.setPaused(true)
        // While paused, a frame runs once per 16 ms of looper clock, so each idleFor(400) below
        // gives about 25 frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A delegated Compose state: the composition reads it, so the assignment in the loop and
        // the onRefresh lambda both trigger a recomposition.
        var state by mutableStateOf(CState.Loading)
        // The header is put into its refreshing state before composition, so every screenshot
        // shows it that way.
        val refresh = RefreshLayoutState().apply { updateRefreshContentState(RefreshContentStateEnum.Refreshing) }
        activity.setContent {
            Column(Modifier.fillMaxSize().background(Color.White)) {
                CToolBar(title = "Compose kit", leftDrawableId = com.elvilia.tutor.R.drawable.ic_toolbar_back, onLeftDrawableClick = {})
                Row(Modifier.padding(16.dp)) {
                    CButton("Book", ButtonDecoration.mainStyle, Modifier.size(96.dp, 40.dp))
                    CButton("Closed", ButtonDecoration.mainStyle, Modifier.padding(start = 16.dp).size(96.dp, 40.dp), enable = false)
                }
                // Writes one line per ElviliaFont value, each in its own typeface.
                ElviliaFont.values().forEach { CText("$it: Tutor 123", Modifier.padding(start = 16.dp), fontSize = 14.dp, typeface = it) }
                CSmartRefreshHeader(refresh)
                CText("State: $state", Modifier.padding(start = 16.dp), fontSize = 12.dp, color = Color.Gray)
                // The fixed 320 dp height gives the state layout a bounded area, whatever each
                // state draws.
                Box(Modifier.height(320.dp)) {
                    // In the error state, Refresh sets the state back to Loading through the same
                    // delegate.
                    DefaultStateLayout(state, onRefresh = { state = CState.Loading }) { CText("The classes would be here", Modifier.padding(16.dp)) }
                }
            }
        }
        // The order is fixed, so the files come out as loading, error, empty, then content, and
        // the last state wins on screen.
        for (next in listOf(CState.Loading, CState.Error, CState.Empty, CState.Content)) {
            state = next
            // the Lottie files load on a background thread: give it real time too
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); Thread.sleep(200) }
            val decor = activity.window.decorView
            // The decor size comes from layout under the qualifiers: a 360×640 dp screen at xhdpi
            // density 2.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The enum name is lowercased, so CState.Error becomes compose-error.png. mkdirs
            // creates target/examples on the first run.
            val file = File("target/examples/compose-${next.name.lowercase()}.png").apply { parentFile.mkdirs() }
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("state $next: $file")
        }
    }
}
