/*
 * Turns on the flag on the view's own paint, so it lasts until something clears it.
 */
@file:JvmName("FakeBold")
package unnamed

import android.widget.TextView

/** Draws the text with the paint's fake bold (a stroke), for fonts that have no bold face. */
fun TextView.applyFakeBold() {
    paint.isFakeBoldText = true
}
