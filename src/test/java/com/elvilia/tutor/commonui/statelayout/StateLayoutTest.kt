/*
 * Checks how StateLayout switches between a content child and its state views. Each test gets a
 * new layout whose only content is a plain View, registers callbacks where it needs them, then
 * moves between states and reads the views' visibility and the current status.
 */
package com.elvilia.tutor.commonui.statelayout

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.elvilia.tutor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateLayoutTest {
    /**
     * Wraps the app theme around the plain Application, so the state views' layouts inflated in
     * this context can resolve theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val layout = StateLayout(context)
    private val content = View(context).also { layout.addView(it) }

    @Test
    fun stateViewsReplaceTheContentAndBack() {
        var loadings = 0
        var emptyArg: Any? = null
        layout.onLoading { loadings++ }
        layout.onEmpty { emptyArg = it }

        layout.showLoading()
        assertEquals(View.GONE, content.visibility)
        assertEquals(1, loadings)

        layout.showStatus(Status.EMPTY, "no classes")
        assertEquals("no classes", emptyArg)
        assertEquals(View.VISIBLE, (layout.findViewById<View>(R.id.tvEmpty)!!.parent as View).visibility)

        layout.showContent()
        assertEquals(View.VISIBLE, content.visibility)
        assertTrue(layout.loaded)
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child !== content) assertEquals(View.GONE, child.visibility)
        }
    }

    @Test
    fun retryInTheErrorViewLoadsAgain() {
        var loadings = 0
        layout.onLoading { loadings++ }
        // The retry id names the view inside the error state whose click starts loading again, as
        // the status and callback count after the click show.
        layout.setRetryId(R.id.tvErrorRefresh)

        layout.showStatus(Status.ERROR)
        assertEquals(View.GONE, content.visibility)
        layout.findViewById<View>(R.id.tvErrorRefresh)!!.performClick()

        assertEquals(Status.LOADING, layout.status)
        assertEquals(1, loadings)
    }

    @Test
    fun refreshBeforeAnyContentShowsLoading() {
        layout.showStatus(Status.ERROR)
        // No content has been shown yet, so refreshState goes to LOADING even from ERROR. Once
        // showContent has run, loaded is true and refreshState keeps the current EMPTY.
        layout.refreshState()
        assertEquals(Status.LOADING, layout.status)

        layout.showContent()
        layout.showStatus(Status.EMPTY)
        layout.refreshState()
        assertEquals(Status.EMPTY, layout.status)
    }
}
