/*
 * Checks DefaultStateLayout in a plain ComponentActivity by reading its Compose semantics tree
 * directly. Choreographer is paused with 16 ms frames, so frames run only as shown() moves the
 * looper clock. root() finds the compose root under the decor view, nodes() flattens the unmerged
 * tree, and texts() lists its Text values in that order.
 */
package com.peltalio.elvilia.libcompose.state

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltalio.elvilia.libcompose.CText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatefulLayoutTest {
    // frames only as the clock moves on: the looping Lottie of the loading state lets the looper go idle
    private val activity = ShadowChoreographer.setPaused(true).let {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order: a node comes before its children, which fixes the order that texts() returns.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun shown(): List<SemanticsNode> {
        // 200 ms of clock lets about twelve 16 ms frames run, so a state change is composed before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = shown().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun showsOneStateAtATimeAndErrorRefreshes() {
        var state by mutableStateOf(CState.Error)
        var refreshes = 0
        activity.setContent {
            DefaultStateLayout(state, onRefresh = { refreshes++; state = CState.Loading }) { CText("classes") }
        }
        assertEquals(listOf("Network error. Please try again.", "No connection", "Refresh"), texts())

        // Runs the first node's click action; in the Error state that action calls onRefresh,
        // which counts the call and switches to Loading.
        shown().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, refreshes)
        // The Loading state puts no Text in the tree.
        assertEquals(listOf<String>(), texts())

        state = CState.Empty
        assertEquals(listOf("Nothing here yet"), texts())
        state = CState.Content
        assertEquals(listOf("classes"), texts())
    }
}
