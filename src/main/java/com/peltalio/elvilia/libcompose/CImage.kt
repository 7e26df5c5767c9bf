/*
 * A Compose wrapper that draws a drawable resource with a null content description, so
 * accessibility services pass over it.
 */
package com.peltalio.elvilia.libcompose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource as a decorative image. */
@Composable
fun CImage(@DrawableRes drawableRes: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(id = drawableRes), contentDescription = null, modifier = modifier)
}
