/*
 * Names the four edges a component can sit on, each tied to its axis: Start and End horizontal,
 * Top and Bottom vertical.
 */
package com.peltalio.elvilia.libcompose.refresh

import androidx.compose.foundation.gestures.Orientation

enum class ComposePosition(val orientation: Orientation) {
    Start(Orientation.Horizontal),
    End(Orientation.Horizontal),
    Top(Orientation.Vertical),
    Bottom(Orientation.Vertical);

    fun isHorizontal() = orientation == Orientation.Horizontal
}
