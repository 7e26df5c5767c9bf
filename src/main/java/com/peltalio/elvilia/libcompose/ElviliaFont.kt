/*
 * Maps each app font to a TTF file under assets/fonts and loads its Typeface once, on first
 * access.
 */
package com.peltalio.elvilia.libcompose

import android.graphics.Typeface
import unnamed.AppUtils.getAppContext

enum class ElviliaFont(private val fileName: String) {
    BLACK("Black.ttf"),
    BLACK_ITALIC("BlackItalic.ttf"),
    MEDIUM("Medium.ttf"),
    REGULAR("Regular.ttf"),
    REGULAR_ITALIC("RegularItalic.ttf")
    ;

    val typeface : Typeface by lazy {
        try {
            Typeface.createFromAsset(getAppContext().assets, "fonts/$fileName")
        } catch (e: Exception){
            // A failed asset load falls back to the default typeface, which lazy then keeps.
            Typeface.DEFAULT
        }
    }
}
