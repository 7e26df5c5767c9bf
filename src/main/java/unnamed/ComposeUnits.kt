/*
 * Converts dp to a TextUnit that ignores font scaling by dividing out the system font scale.
 */
@file:JvmName("ComposeUnits")
package unnamed

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of this many dp, whatever the user's font scale. */
fun Dp.dpToSp(): TextUnit = (value / Resources.getSystem().configuration.fontScale).sp

/**
 * With fontScale 1.25, 20.dp gives 16.sp, which the scaling then draws back at 20 dp.
 */
val Dp.textSp: TextUnit
    get() = dpToSp()
