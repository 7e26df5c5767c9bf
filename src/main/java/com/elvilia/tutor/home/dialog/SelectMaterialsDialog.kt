/*
 * A bottom dialog offering three sources for a new material. createDialog inflates the binding,
 * which configureDialog needs, so createDialog must run first. configureDialog then wires each
 * button to close the dialog and run the matching callback.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogSelectMaterialsBinding
import unnamed.BaseDialogFragment

/** Where a material comes from: camera, gallery or files (the holder of the dialog sets the three actions). */
class SelectMaterialsDialog : BaseDialogFragment() {
    /**
     * Any callback may stay null, and its button then only closes the dialog.
     */
    var takePhoto: (() -> Unit)? = null
    var fromGallery: (() -> Unit)? = null
    var openFile: (() -> Unit)? = null

    lateinit var binding: DialogSelectMaterialsBinding

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSelectMaterialsBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun configureDialog(dialog: Dialog) {
        // Pins the window to the bottom edge of the screen.
        dialog.window?.attributes = dialog.window?.attributes?.apply { gravity = Gravity.BOTTOM }
        // Dismisses before running the callback, so a camera or picker opened by the callback
        // starts with the dialog already closing.
        binding.openCamera.setOnClickListener { dismiss(); takePhoto?.invoke() }
        binding.openAlbums.setOnClickListener { dismiss(); fromGallery?.invoke() }
        binding.openFiles.setOnClickListener { dismiss(); openFile?.invoke() }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
