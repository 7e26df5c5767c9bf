/*
 * Groups a CButton's colours, text size and border width, each with a default; fontSize is a bare
 * Int. mainStyle uses every default, so it equals ButtonDecoration().
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A CButton's look: its colours, text size (dp) and border width. */
data class ButtonDecoration(
    val colors: ButtonColors = ButtonColors.Default,
    val fontSize: Int = 16,
    val borderWidth: Dp = 0.dp,
) {
    companion object {
        /** The main action: white text on the theme blue. */
        val mainStyle = ButtonDecoration()
    }
}
