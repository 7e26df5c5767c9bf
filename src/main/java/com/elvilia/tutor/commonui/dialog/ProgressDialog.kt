/*
 * Shows a progress spinner in a plain Dialog hosted by a fragment. The theme, layout, landscape
 * sizing and back-key cancelation come from fragment arguments. createDialog builds the dialog and
 * sets up the ZLoadingView once.
 */
package com.elvilia.tutor.commonui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import unnamed.BaseDialogFragment
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.DialogTarget
import unnamed.LoadingDialog
import unnamed.StyleRes

open class ProgressDialog : BaseDialogFragment(), DialogTarget, LoadingDialog {

    /**
     * Each lazy value reads its argument on first access. It falls back to the same default
     * whether the key is absent or the whole arguments bundle is null.
     */
    private val themeRes by lazy { (arguments?.getInt("theme_res", StyleRes.YtkBase_Theme_Dialog) ?: StyleRes.YtkBase_Theme_Dialog) }

    private val layoutRes by lazy { arguments?.getInt("layout_res", LayoutRes.dialog_progress) ?: LayoutRes.dialog_progress }

    private val isLandScape by lazy { arguments?.getBoolean("land_scape", false) ?: false }

    private val cancelOnBack by lazy { arguments?.getBoolean("cancelable", true) ?: true }

    override fun isCancelableArg(): Boolean = cancelOnBack

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), themeRes).apply {
            val view = LayoutInflater.from(this@ProgressDialog.context).inflate(layoutRes, null)
            setContentView(view)
            setCancelable(isCancelable)
            // Touches outside the dialog never dismiss it, even when it is cancelable.
            setCanceledOnTouchOutside(false)
            // A custom layout_res must contain a ZLoadingView with this id, or requireViewById
            // throws.
            val loadingView = requireViewById<ZLoadingView>(IdRes.loading)
            loadingView.setAttrs {
                loadingText.set(null)
                landScape.set(isLandScape)
                // The dialog starts with no text, in the fixed-size box mode.
                mode.set(ZLoadingViewMode.GLOBAL_WHITE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
