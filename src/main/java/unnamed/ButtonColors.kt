/*
 * Holds one immutable Compose colour set for a button's normal and disabled looks. Each disabled
 * default reads the normal argument declared before it, so the parameter order must stay as it is.
 * copy(textColor = x) keeps the disabled text colour already resolved, not x.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Colours for a button's normal and disabled states (the Kotlin form of ButtonColors.java, which
 * stays out of the build: Kotlin callers name the arguments). Left out, the border is transparent,
 * the disabled colours follow the normal ones, the ripple mask is black and the shadow transparent.
 */
@Immutable
data class ButtonColors(
    val textColor: Color,
    val solidColor: Brush,
    val borderColor: Color = Color.Transparent,
    val disabledTextColor: Color = textColor,
    val disabledSolidColor: Brush = solidColor,
    val disabledBorderColor: Color = borderColor,
    val maskColor: Color = Color.Black,
    val shadowColor: Color = Color.Transparent,
) {
    companion object {
        @JvmField
        val Default = ButtonColors(
            textColor = Color.White,
            solidColor = SolidColor(Color(0xFF2F6FED)),
            disabledTextColor = Color(0x26161A38),
            disabledSolidColor = SolidColor(Color(0xFFF0F1F4)),
        )
    }
}
