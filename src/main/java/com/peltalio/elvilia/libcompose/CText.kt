/*
 * Draws a Material Text whose sizes are given in Dp rather than sp, passing each through dpToSp,
 * and whose font comes from an ElviliaFont entry. Unset letter spacing and line height become
 * TextUnit.Unspecified, so the merged style's values apply. In inspection mode the font family
 * stays null, so the asset typeface is never loaded there.
 */
package com.peltalio.elvilia.libcompose

import android.graphics.Typeface
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import unnamed.dpToSp

@OptIn(ExperimentalTextApi::class)
@Composable
fun CText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp = 18.dp,
    fontStyle: FontStyle? = null,
    typeface: ElviliaFont? = null,
    letterSpacing: Dp? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Dp? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // Custom asset fonts are skipped in the IDE preview
    val font = when(LocalInspectionMode.current){
        true -> null
        // Reading typeface?.typeface triggers that entry's lazy asset load on first use. With a
        // null typeface, Typeface.create falls back to the platform default family, so outside
        // preview an explicit family always replaces the style's own font.
        false -> FontFamily(Typeface.create(typeface?.typeface, Typeface.NORMAL))
    }

    // Font padding is turned off through the merged paragraph style, so lines get no extra top and
    // bottom spacing from the font.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize.dpToSp(),
        fontStyle = fontStyle,
        fontFamily = font,
        letterSpacing = letterSpacing?.dpToSp() ?: TextUnit.Unspecified,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight?.dpToSp() ?: TextUnit.Unspecified,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style.merge(ParagraphStyle(platformStyle = PlatformParagraphStyle(includeFontPadding = false)))
    )
}
