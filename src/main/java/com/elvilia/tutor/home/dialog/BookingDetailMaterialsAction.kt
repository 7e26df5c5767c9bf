/*
 * Runs the dialog's materials listener and then dismisses the dialog, acting as a no-argument
 * callback.
 */
package com.elvilia.tutor.home.dialog

/**
 * 调用 onMaterialsListener 后关闭弹窗。
 */
internal class BookingDetailMaterialsAction(
    private val dialog: BookingClassDetailDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.onMaterialsListener.invoke()
        dialog.dismiss()
    }
}
