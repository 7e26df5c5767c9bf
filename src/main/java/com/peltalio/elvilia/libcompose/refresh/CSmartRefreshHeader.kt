/*
 * Draws the refresh header as a centred 80×40 dp Lottie animation picked from the content state of
 * the given RefreshLayoutState. In Success the success animation plays once. When its progress
 * reaches 1, the header itself moves the state to Stop, and Stop draws nothing. Every other state
 * loops the loading animation. Because the header both reads and writes that state, whatever
 * starts a refresh only has to set Success to get the finishing animation and the later hide.
 */
package com.peltalio.elvilia.libcompose.refresh

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import unnamed.LoadingRes
import com.airbnb.lottie.compose.LottieCompositionSpec

@Composable
fun CSmartRefreshHeader(
    refreshLayoutState: RefreshLayoutState,
    @RawRes
    loadingResId: Int = LoadingRes.loading_pull,
    @RawRes
    successResId: Int = LoadingRes.loading_success,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        when (refreshLayoutState.refreshContentState.value) {
            RefreshContentStateEnum.Success -> {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(successResId))
                val progress by animateLottieCompositionAsState(composition.value)
                // The progress reaches 1F only at the end of the single iteration, so the switch
                // to Stop happens during composition after the animation has finished.
                if (progress == 1F) {
                    refreshLayoutState.updateRefreshContentState(RefreshContentStateEnum.Stop)
                }
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(80.dp, 40.dp),
                    iterations = 1
                )
            }

            RefreshContentStateEnum.Stop -> {
                // Nothing is shown once the header has stopped.
            }

            else -> {
                // Refreshing and Dragging both land here and share the loading animation.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(loadingResId))
                // Int.MAX_VALUE iterations keeps the animation looping until the state leaves this
                // branch.
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(80.dp, 40.dp),
                    iterations = Int.MAX_VALUE
                )

            }
        }

    }
}
