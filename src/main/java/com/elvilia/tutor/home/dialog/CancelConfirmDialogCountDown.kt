/*
 * Suspends for one second per tick, decrementing countDownSeconds and showing the remaining
 * seconds on the positive button, then restores its plain text and enables it.
 */
package com.elvilia.tutor.home.dialog

import kotlinx.coroutines.delay

/**
 * 启动倒计时（每秒更新按钮文案）。
 */
internal suspend fun CancelAlertDialog.startCountDown() {
    while (countDownSeconds > 0) {
        delay(1000)
        // The decrement comes before the label update, so a start of 3 shows 2s, 1s, 0s; a start
        // of 0 or below skips straight to enabling.
        countDownSeconds--
        // 只更新文案，不立刻解锁按钮
        binding.btnPositive.text = "$positiveText (${countDownSeconds}s)"
    }
    // 倒计时结束后，恢复正常文案并解锁按钮
    binding.btnPositive.text = positiveText
    setPositiveEnabled(true)
}
