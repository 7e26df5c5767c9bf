/*
 * Plays a loading animation from a raw Lottie resource, sized and placed only by the caller's
 * modifier. The preview shows it at 80.dp square.
 */
@file:JvmName("CLoadingKt")

package com.peltalio.elvilia.libcompose.state

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import unnamed.LoadingRes
import com.airbnb.lottie.compose.LottieCompositionSpec

@Composable
fun showLoading(modifier: Modifier = Modifier) {
    // The composition loads asynchronously, so value starts as null and nothing is drawn until it
    // is ready.
    LottieAnimation(
        composition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(LoadingRes.loading_all)
        ).value,
        modifier = modifier,
        // loop forever
        iterations = Int.MAX_VALUE
    )
}

@Composable
fun CLoadingPreview() {
    showLoading(
        modifier = Modifier.size(80.dp)
    )
}
