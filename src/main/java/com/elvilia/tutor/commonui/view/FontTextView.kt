/*
 * Text views in the app's asset font. Each Font view's init calls applyAppFont, which picks the
 * Medium or Regular file from the view's bold flag. The loaded typefaces go into one process-wide
 * map shared by all the views, so a file that loaded once is not read again.
 */
package com.elvilia.tutor.commonui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the app's font (assets/fonts): Medium.ttf when the style is bold, Regular.ttf
 * otherwise.
 */
open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyAppFont(this)
    }
}

/**
 * The map is keyed by "Medium" or "Regular". getOrPut treats a stored null as absent, so a file
 * that failed to load is tried again for the next view.
 */
private val appFonts = HashMap<String, Typeface?>()

/** Sets the app's font on [view], keeping its bold style; a missing font file keeps the default. */
internal fun applyAppFont(view: TextView) {
    // Layout previews skip the asset load and keep the styled typeface.
    if (view.isInEditMode) return
    // A view with no typeface counts as not bold.
    val bold = view.typeface?.isBold == true
    val name = if (bold) "Medium" else "Regular"
    // The lock makes the lookup and the load one step on the shared map.
    val typeface = synchronized(appFonts) {
        appFonts.getOrPut(name) {
            runCatching { Typeface.createFromAsset(view.context.assets, "fonts/$name.ttf") }.getOrNull()
        }
    }
    if (typeface != null) view.typeface = typeface
}
