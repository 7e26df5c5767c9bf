/*
 * Callback for the repeated-bind slot dialog that only clears the fragment's slot selection.
 */
package com.elvilia.tutor.home.fragment

/**
 * 重复绑定时段弹窗的回调。
 */
private class RepeatedBindSlotDialogAction(
    private val fragment: HomeTimeSlotsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.clearSelection()
    }
}
