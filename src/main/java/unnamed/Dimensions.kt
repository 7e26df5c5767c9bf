package unnamed

import android.content.res.Resources

/** Pixels converted to dp. */
val Int.dp: Int
    get() = Math.round(this / Resources.getSystem().displayMetrics.density)

/** dp converted to pixels. */
val Int.px: Int
    get() = DimensionUtil.dpToPx(this)

/** dp converted to pixels. */
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** dp converted to whole pixels. */
fun Int.dpToPx(): Int = DimensionUtil.dpToPx(this)

/** dp converted to whole pixels. */
fun Float.dpToPx(): Int = DimensionUtil.dpToPx(this)
