package com.elvilia.tutor.commonui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commonui.dialog.data.DrawableImg
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BaseMessageDialog
import unnamed.CommonDialogArguments
import unnamed.FragmentResultHandler
import unnamed.R
import unnamed.resumeIfActive

/**
 * Suspends until the dialog posts a result and returns true only for the positive button's
 * DEFAULT_RESULT_CODE. The negative button's 1, or -1 when no dialog is shown, gives false.
 */
suspend fun showAlertDialog(
        activity: FragmentActivity, title: String? = null,
        message: String? = null,
        gravity: Int = Gravity.CENTER,
        okText: String? = null,
        cancelText: String? = null,
        @ColorRes okTextColor: Int = -1,
        @ColorRes cancelTextColor: Int = -1,
        @ColorRes negativeBtnStyle: Int = -1,
        cancelable: Boolean = false
): Boolean = suspendCancellableCoroutine<Int> { cont ->
    // Java constructor, positional: style null; mask 512 leaves descTextColor at -1.
    val com = CommonDialogArguments(title, message, gravity, DrawableImg(resId = R.drawable.dialog_head),
            null, okText, cancelText, okTextColor, cancelTextColor, 0, 512)
    // Adding the current time keys each call apart, so this call does not receive a result posted
    // for an earlier dialog.
    val requestKey = BaseMessageDialog::class.java.hashCode().toString() + "-" + System.currentTimeMillis();
    val dialog = activity.supportFragmentManager.showDialogForJava(
            BaseMessageDialog::class.java,
            activity,
            BaseMessageDialog::class.java.simpleName,
            // a new dialog each call: another alert still showing under this tag would otherwise be
            // returned in its place, without this call's listener
            true,
            (com.toBundle() ?: Bundle()).apply {
                // Cancelability is written into the arguments and also set on the instance below.
                putBoolean("cancelable", cancelable)
            },
            FragmentResultHandler(activity, requestKey, BaseCommonDialogResultListener { cont.resumeIfActive(it) })
    )
    // sendResult posts under this key, which is the key the FragmentResultHandler listens on.
    dialog?.requestKey = requestKey
    dialog?.isCancelable = cancelable
    // Without a dialog no result can arrive, so resume now rather than leave the caller suspended.
    if (dialog ==null) {
        cont.resumeIfActive(-1)
    }
}.let { it == BaseCommonDialog.DEFAULT_RESULT_CODE }

private suspend fun showAlertDialogWithDefaults(): Boolean = suspendCancellableCoroutine<Int> { cont ->
    val com = CommonDialogArguments(null, null, 0, DrawableImg(resId = R.drawable.dialog_head),
            null, null, null, 0, 0, 0, 512)
    val result: (Int) -> Unit = { cont.resumeIfActive(it) }
    val requestKey = BaseMessageDialog::class.java.hashCode().toString() + "-" + System.currentTimeMillis()
    val arguments = (com.toBundle() ?: Bundle()).apply {
        putBoolean("cancelable", false)
    }
    // 没有可用于显示对话框的Fragment
    throw NullPointerException()
}.let { it == 1 }
