/*
 * Draws a rounded, bordered, clickable text button whose fill, border and text colours come from a
 * ButtonDecoration, switching to the disabled colours when enable is false. The two previews show
 * one button with a decoration built inline at a fixed 200 by 48 dp size, and one using the
 * mainStyle decoration with a width that fits its text.
 */
package com.peltalio.elvilia.libcompose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ripple
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ButtonColors
import unnamed.ButtonDecoration

@Composable
fun CButton(
    text: String,
    decoration: ButtonDecoration,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    radius: Dp = 24.dp,
    onClick: (() -> Unit) = {}
) {

    // Each of the three colours is chosen separately; with enable false all three come from the
    // disabled fields, for example disabledSolidColor instead of solidColor.
    val solidColor = if (enable)
        decoration.colors.solidColor
    else
        decoration.colors.disabledSolidColor
    val borderColor = if (enable)
        decoration.colors.borderColor
    else
        decoration.colors.disabledBorderColor
    val textColor = if (enable)
        decoration.colors.textColor
    else
        decoration.colors.disabledTextColor
    // Remembered so the same interaction source is kept across recompositions and the ripple state
    // is not reset.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier comes first, so its size and padding apply outside the clip. Clipping
    // before background and clickable keeps the fill and ripple inside rounded corners of the same
    // radius the border uses. With enable false the clickable ignores taps, so onClick is not
    // called.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(solidColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = decoration.colors.maskColor
                ),
                enabled = enable,
                onClick = onClick
            )
            .border(
                width = decoration.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(radius)
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The Int fontSize from the decoration is passed on as a Dp value, not sp.
        CText(
            text = text,
            modifier = Modifier.wrapContentSize(),
            color = textColor,
            fontSize = decoration.fontSize.dp,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun MainStyleButton() {
    val decoration = ButtonDecoration
    CButton(
        text = "Test",
        decoration = ButtonDecoration(
            colors = ButtonColors(
                textColor = Color.Black,
                solidColor = SolidColor(value = Color.White),
                borderColor = Color.Red,
                disabledTextColor = Color(0x26161A38),
                disabledSolidColor = SolidColor(value = Color(0xFFF0F1F4)),
                maskColor = Color.Black,
                shadowColor = Color(0x33000000),
            ), fontSize = 16, borderWidth = 2.dp
        ),
        modifier = Modifier.size(width = 200.dp, height = 48.dp)
    )
}

/**
 * No width is set, so the button takes its text's width. The 30 dp start and end padding lie
 * outside the clipped background.
 */
@Preview
@Composable
fun MainStyleWrapContentButton() {
    val decoration = ButtonDecoration.mainStyle
    CButton(
        text = "Wrap Content Width",
        decoration = decoration,
        modifier = Modifier
            .height(48.dp)
            .padding(start = 30.dp, end = 30.dp)
    )
}
