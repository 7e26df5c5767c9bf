/*
 * Runs the dialog's reschedule listener and then dismisses the dialog, acting as a no-argument
 * callback.
 */
package com.elvilia.tutor.home.dialog

/**
 * 调用 onRescheduleListener 后关闭弹窗。
 */
internal class BookingDetailRescheduleAction(
    private val dialog: BookingClassDetailDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.onRescheduleListener.invoke()
        dialog.dismiss()
    }
}
