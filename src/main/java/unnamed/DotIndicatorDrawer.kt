/*
 * Draws a page indicator of circles. First every page's dot is painted in the normal colour, then
 * the selected indicator is overlaid, shaped by slideMode and animated by slideProgress between
 * currentPosition and the next page. Dot centres step by normalSliderWidth plus sliderGap from
 * viewSize / 2. Every shape is shifted 3 px right and down, and getIndicatorWidth adds 6 to cover
 * that shift. The paint and argbEvaluator come from IndicatorDrawer.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

import com.elvilia.tutor.commonui.pager.option.IndicatorOptions

class DotIndicatorDrawer constructor(options: IndicatorOptions) : IndicatorDrawer(options) {
    /**
     * Reused by slide mode 3 on every draw instead of allocating a rectangle each frame.
     */
    val indicatorRect = RectF()
    override fun onDraw(canvas: Canvas) {
        val options = indicatorOptions
        val count = options.pageSize
        // With zero or one page, nothing is drawn at all.
        if (count <= 1) {
            return
        }
        val normalWidth = options.normalSliderWidth
        paint.color = options.normalSliderColor
        for (i in 0 until count) {
            // Example: with viewSize 10, width 8 and gap 4, the dot centres are at 5, 17, 29 and
            // so on.
            val cx = viewSize / 2f + i * (options.normalSliderWidth + options.sliderGap)
            val cy = viewSize / 2f
            canvas.drawCircle(cx + 3f, cy + 3f, normalWidth / 2f, paint)
        }
        paint.color = options.checkedSliderColor
        when (options.slideMode) {
            // Modes 0 and 2 slide one checked dot linearly from the current centre toward the
            // next. The modulo wraps the last page to page 0, so on the last page the dot travels
            // back to the first.
            0, 2 -> {
                val selectWidth = options.checkedSliderWidth
                val selectedPosition = options.currentPosition
                val offset = options.slideProgress
                val cx = viewSize / 2f + selectedPosition * (options.normalSliderWidth + options.sliderGap)
                val cy = viewSize / 2f

                // 移动指示器
                val nextSelectedPosition = (selectedPosition + 1) % options.pageSize
                val movePosition = viewSize / 2f + nextSelectedPosition * (options.normalSliderWidth + options.sliderGap)
                // Linear interpolation: with centres 5 and 17 and a progress of 0.25, the dot is
                // at 8.
                val distance = (movePosition - cx) * offset + cx
                canvas.drawCircle(distance + 3f, cy + 3f, selectWidth / 2f, paint)
            }
            // Mode 4 cross-fades: the current dot shrinks and fades from checked to normal, while
            // the next dot grows and fades in.
            4 -> {
                val selectedPosition = options.currentPosition
                val offset = options.slideProgress
                val cx = viewSize / 2f + selectedPosition * (options.normalSliderWidth + options.sliderGap)
                val cy = viewSize / 2f

                // 渐变指示器
                if (offset < 1.0f) {
                    paint.color = argbEvaluator?.evaluate(offset, options.checkedSliderColor, options.normalSliderColor) as Int
                    // Example: with a checked width of 12, a normal width of 8 and an offset of
                    // 0.5, currentWidth is (6-4)*0.5 = 1, giving a radius of 5.
                    val currentWidth = (options.checkedSliderWidth / 2f - options.normalSliderWidth / 2f) * offset
                    val radius = options.checkedSliderWidth / 2f - currentWidth
                    canvas.drawCircle(cx + 3f, cy + 3f, radius, paint)
                }

                // 移动前指示器
                if (selectedPosition == options.pageSize - 1) {
                    paint.color = argbEvaluator?.evaluate(offset, options.normalSliderColor, options.checkedSliderColor) as Int
                    val normalCx = viewSize / 2f
                    val newRadius = options.normalSliderWidth / 2f
                    val radius = (options.checkedSliderWidth / 2f - newRadius) * offset + newRadius
                    canvas.drawCircle(normalCx + 3f, cy + 3f, radius, paint)
                } else if (offset > 0.0f) {
                    paint.color = argbEvaluator?.evaluate(offset, options.normalSliderColor, options.checkedSliderColor) as Int
                    val preX = cx + options.sliderGap + options.normalSliderWidth
                    val normalRadius = options.normalSliderWidth / 2f
                    val currentWidth = (options.checkedSliderWidth / 2f - normalRadius) * offset
                    val radius = normalRadius + currentWidth
                    canvas.drawCircle(preX + 3f, cy + 3f, radius, paint)
                }
            }
            // Mode 5 keeps the radius of each dot fixed. Only the colour moves: the current dot
            // goes from checked to normal, and the next one goes the opposite way through 1 -
            // offset.
            5 -> {
                // 当前指示器
                val selectedPosition = options.currentPosition
                val offset = options.slideProgress
                val cx = viewSize / 2f + selectedPosition * (options.normalSliderWidth + options.sliderGap)
                val cy = viewSize / 2f
                paint.color = argbEvaluator?.evaluate(offset, options.checkedSliderColor, options.normalSliderColor) as Int
                val radius = options.normalSliderWidth / 2f
                canvas.drawCircle(cx + 3f, cy + 3f, radius, paint)

                // 移动前指示器
                paint.color = argbEvaluator?.evaluate(1 - offset, options.checkedSliderColor, options.normalSliderColor) as Int
                val nextCx: Float
                if (selectedPosition == options.pageSize - 1) {
                    val nextSelectedPosition = 0
                    nextCx = viewSize / 2f + nextSelectedPosition * (options.normalSliderWidth + options.sliderGap)
                } else {
                    nextCx = cx + options.sliderGap + options.normalSliderWidth
                }
                val nextRadius = options.checkedSliderWidth / 2f
                canvas.drawCircle(nextCx + 3f, cy + 3f, nextRadius, paint)
            }
            // Mode 3 stretches a rounded bar. Over the first half of progress its right edge
            // reaches one step ahead; over the second half its left edge catches up. With a space
            // of 12, an offset of 0.25 gives left 0 and right 6, and 0.75 gives left 6 and right
            // 12.
            3 -> {
                val selectWidth = options.normalSliderWidth
                val offset = options.slideProgress
                val selectedPosition = options.currentPosition
                val space = (selectWidth + options.sliderGap).toFloat()
                val cx = viewSize / 2f + space * selectedPosition

                // 移动指示器
                val left = maxOf((offset - 0.5f) * space * 2.0f, 0.0f)
                val right = minOf(offset * space * 2.0f, (space))
                val leftSide = cx + left - options.normalSliderWidth / 2f
                val rightSide = cx + right + options.normalSliderWidth / 2f

                // The bar's height equals normalSliderWidth, with the same 3 px shift as the dots.
                indicatorRect.set(leftSide + 3f, 3f, rightSide + 3f, selectWidth + 3f)
                canvas.drawRoundRect(indicatorRect, selectWidth, selectWidth, paint)
            }
            else -> {
            }
        }
    }

    /**
     * The reported width is viewSize plus the 3 px shift on each side.
     */
    override fun getIndicatorWidth(): Int {
        return viewSize.toInt() + 6
    }
}
