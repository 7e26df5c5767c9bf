/*
 * Measuring returns the width and height to use; drawing then paints onto the given canvas.
 */
package unnamed

import android.graphics.Canvas

/** Measures and draws an indicator. */
interface IDrawer {
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult

    fun onDraw(canvas: Canvas)

    class MeasureResult(val measureWidth: Int, val measureHeight: Int)
}
