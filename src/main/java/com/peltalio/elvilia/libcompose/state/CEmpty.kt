/*
 * Shows an empty-state placeholder: a column that stacks a fixed 160dp illustration, then a title
 * and a description, each drawn only when it is non-null. The preview places the placeholder in
 * the center of a full-size box.
 */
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltalio.elvilia.libcompose.CImage
import com.peltalio.elvilia.libcompose.CText
import com.peltalio.elvilia.libcompose.ElviliaFont
import com.peltalio.elvilia.libcompose.R

/**
 * Empty-state placeholder: an illustration with an optional title and description below it.
 */
@Composable
fun CEmpty(
    modifier: Modifier = Modifier,
    emptyTitle: String? = null,
    emptyDesc: String? = null,
) {
    // Only the Column gets the caller's modifier. The children build fresh Modifiers, so the
    // caller's size or padding never reaches them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CImage(
            drawableRes = R.drawable.bg_global_empty,
            modifier = Modifier.size(160.dp)
        )
        // A null title skips the whole text, including its 16dp top gap. With only a description,
        // the description sits 8dp below the image.
        if (emptyTitle != null)
            CText(
                text = emptyTitle,
                color = colorResource(id = R.color.compose_color_01),
                fontSize = 14.dp,
                typeface = ElviliaFont.BLACK,
                modifier = Modifier.padding(top = 16.dp)
            )
        // The description uses the dimmer colour variant at the same size as the title.
        if (emptyDesc != null)
            CText(
                text = emptyDesc,
                color = colorResource(id = R.color.compose_color_01_60a),
                fontSize = 14.dp,
                typeface = ElviliaFont.REGULAR,
                modifier = Modifier.padding(top = 8.dp)
            )
    }
}

@Preview
@Composable
fun CEmptyPreview() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Alignment.Center resolves through the Box's scope, which is why the preview wraps the
        // placeholder in a Box. The same string fills both slots.
        CEmpty(
            modifier = Modifier.align(Alignment.Center),
            emptyTitle = stringResource(id = R.string.empty_tips),
            emptyDesc = stringResource(id = R.string.empty_tips)
        )
    }
}
