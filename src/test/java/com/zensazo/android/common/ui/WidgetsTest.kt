/*
 * Draws the progress widgets with Robolectric's native graphics and checks their size, their
 * children and their pixels.
 */
package com.zensazo.android.common.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import android.widget.ImageView
import com.elvilia.tutor.R
import com.zensazo.android.common.ui.progress.ArcProgressView
import com.zensazo.android.common.ui.progress.DiscreteProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun arcProgressIsSquareAndDrawsItsShareOfTheRing() {
        val arc = ArcProgressView(context)
        // 1f with 2f gives the half-done ring that the pixel checks below expect.
        arc.setData(1f, 2f)
        arc.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        // The smaller exact side wins: a 300 by 200 box measures 200 by 200.
        assertEquals(200, arc.measuredWidth)
        assertEquals(200, arc.measuredHeight)
        arc.layout(0, 0, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        arc.draw(Canvas(bitmap))
        // half done: the right half of the ring is progress, the left half the track
        val track = context.getColor(R.color.ytkui_arc_progress_track)
        // x 190 lies in the ring's right half and x 10 in its left half, both on the middle row.
        assertNotEquals(track, bitmap.getPixel(190, 100))
        assertEquals(track, bitmap.getPixel(10, 100))
        // The centre inside the ring stays transparent: 0 is a pixel with every channel, alpha
        // included, at zero.
        assertEquals(0, bitmap.getPixel(100, 100))
    }

    @Test
    fun discreteProgressFillsTheFirstImages() {
        val bar = DiscreteProgressBar(context)
        bar.setMaxProgress(4)
        bar.setDrawableId(R.drawable.ytkui_progress_full)
        bar.setEmptyDrawableId(R.drawable.ytkui_progress_empty)
        bar.setSpacing(6)
        bar.setProgress(1)
        assertEquals(4, bar.childCount)
        // Spacing goes on each image's left margin; the fourth child carries 6.
        assertEquals(6, (bar.getChildAt(3).layoutParams as android.widget.LinearLayout.LayoutParams).leftMargin)
        val full = context.getDrawable(R.drawable.ytkui_progress_full)!!.constantState
        // Drawables loaded from one resource share a ConstantState, so this tells which resource
        // each image shows: with progress 1, only the first image is full.
        assertEquals(full, (bar.getChildAt(0) as ImageView).drawable.constantState)
        assertNotEquals(full, (bar.getChildAt(1) as ImageView).drawable.constantState)
    }
}
