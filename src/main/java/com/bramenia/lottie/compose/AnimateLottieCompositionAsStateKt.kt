/*
 * Plays a nullable Lottie composition from Compose and returns a remembered LottieAnimatable whose
 * progress the caller reads to draw frames. Each composition works out a speed scaled by the
 * system animator duration setting, and a LaunchedEffect hands all settings to runAnimation. A
 * remembered flag carries the previous play state from one effect run to the next, so playback
 * restarts from the beginning only when it switches from stopped to playing.
 */
package com.bramenia.lottie.compose

import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.resetToBeginning

/**
 * 使用Composition加载动画。如需增加动画必要参数可以左拉，例如播放速度，播放循环次数，播放片段等
 * @param restartOnPlay 当播放时如果已经在播放过程中，是否重新开始
 * @param cancellationBehavior 动画取消时的行为
 * @param ignoreGlobalAnimatorScale 是否忽略系统级的动画Scale设置
 */
@Composable
fun LottieComposition?.animateLottieCompositionAsState(
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
    ignoreGlobalAnimatorScale: Boolean = false
): LottieAnimatable {
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }

    val animatable = remember { LottieAnimatable() }
    val ps = remember { mutableStateOf(isPlaying) }

    // The speed is divided by the system duration scale. For example, speed 1 with a scale of 0.5
    // gives 2, and with a scale of 2 it gives 0.5.
    val systemAdjustedSpeed = if (ignoreGlobalAnimatorScale) {
        speed
    } else {
        val durationScale = Settings.Global.getFloat(
            LocalContext.current.contentResolver, "animator_duration_scale", 1.0f)
        speed / durationScale
    }

    // Only the keys listed here relaunch the effect, which cancels the running animation first. A
    // change to restartOnPlay or cancellationBehavior on its own takes effect at the next
    // relaunch.
    LaunchedEffect(this, isPlaying, clipSpec, systemAdjustedSpeed, iterations) {
        runAnimation(
            isPlaying = isPlaying,
            restartOnPlay = restartOnPlay,
            animatable = animatable,
            composition = this@animateLottieCompositionAsState,
            iterations = iterations,
            clipSpec = clipSpec,
            speed = systemAdjustedSpeed,
            cancellationBehavior = cancellationBehavior,
            ps = ps
        )
    }

    return animatable
}

/** One run of the effect: ps holds whether the last run played; a new start plays from the beginning if restartOnPlay. */
private suspend fun runAnimation(
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    animatable: LottieAnimatable,
    composition: LottieComposition?,
    iterations: Int,
    clipSpec: LottieClipSpec?,
    speed: Float,
    cancellationBehavior: LottieCancellationBehavior,
    ps: MutableState<Boolean>
) {
    // The reset happens only on a stopped-to-playing change. A relaunch that is already playing,
    // such as one caused by a speed change, keeps the current progress.
    if (isPlaying && !ps.value && restartOnPlay) animatable.resetToBeginning()
    ps.value = isPlaying
    if (!isPlaying) return
    // Starting at the current progress means a paused animation resumes where it stopped and is
    // not rewound.
    animatable.animate(
        composition, iterations = iterations, speed = speed, clipSpec = clipSpec, initialProgress = animatable.progress,
        continueFromPreviousAnimate = false, cancellationBehavior = cancellationBehavior
    )
}
