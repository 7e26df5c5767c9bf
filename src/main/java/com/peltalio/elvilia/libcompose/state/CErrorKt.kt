/*
 * Builds an error screen: a fixed illustration, an optional title, an optional description and a
 * refresh button that hands its click back to the caller through onRefresh. The column stacks
 * these from the top and centers them horizontally. The preview fills a Box with it, passing
 * sample connection-error strings and an empty refresh callback.
 */
@file:JvmName("CErrorKt")

package com.peltalio.elvilia.libcompose.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltalio.elvilia.libcompose.CButton
import com.peltalio.elvilia.libcompose.CImage
import com.peltalio.elvilia.libcompose.CText
import com.peltalio.elvilia.libcompose.ElviliaFont
import unnamed.ButtonColors
import unnamed.ButtonDecoration
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.StringRes

/**
 * onRefresh has no default and is the last parameter, so callers can pass it as a trailing lambda,
 * as the preview does.
 */
@Composable
fun showError(
    modifier: Modifier = Modifier,
    errorTitle: String? = null,
    errorDesc: String? = null,
    onRefresh: () -> Unit,
) {
    // The caller's modifier is applied only to the column; each child builds its own modifier from
    // scratch.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CImage(drawableRes = DrawableRes.bg_global_error, modifier = Modifier.size(160.dp))
        // A null title skips the text and its 16.dp top padding together, so no gap is left; an
        // empty string would still take up the padding.
        if (errorTitle != null) {
            CText(
                text = errorTitle,
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = ColorRes.compose_color_01),
                fontSize = 14.dp,
                typeface = ElviliaFont.BLACK,
            )
        }
        if (errorDesc != null) {
            CText(
                text = errorDesc,
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(id = ColorRes.compose_color_01_60a),
                fontSize = 14.dp,
                typeface = ElviliaFont.REGULAR,
            )
        }

        // The button is shown whatever the texts are; with both texts null, it sits 32.dp below
        // the image.
        CButton(
            text = stringResource(id = StringRes.refresh),
            decoration = ButtonDecoration(
                colors = ButtonColors(
                    textColor = colorResource(id = ColorRes.compose_white),
                    solidColor = SolidColor(colorResource(id = ColorRes.compose_color_02)),
                ),
                14,
            ),
            modifier = Modifier
                .padding(top = 32.dp)
                .size(width = 96.dp, height = 32.dp),
            radius = 8.dp,
            onClick = onRefresh,
        )
    }
}

@Composable
fun CErrorPreview() {
    Box {
        // The trailing empty lambda is the onRefresh argument, so tapping refresh in the preview
        // does nothing.
        showError(
            modifier = Modifier.fillMaxSize(),
            errorTitle = stringResource(id = StringRes.no_connection),
            errorDesc = stringResource(id = StringRes.network_error),
        ) {
        }
    }
}
