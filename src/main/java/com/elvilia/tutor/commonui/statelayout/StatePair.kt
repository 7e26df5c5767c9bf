/*
 * Holds a mutable pair of a view and an optional value, printed as (first, second).
 */
package com.elvilia.tutor.commonui.statelayout

import android.view.View
import java.io.Serializable

data class StatePair(
    var first: View,
    var second: Any?
) : Serializable {

    override fun toString(): String = "($first, $second)"

}
