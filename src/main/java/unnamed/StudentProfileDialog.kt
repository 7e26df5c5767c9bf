/*
 * Shows a bottom-anchored dialog that lists student profile entries and blank rows in a
 * RecyclerView through a MultiTypeAdapter. createDialog inflates the binding and builds the
 * dialog, and configureDialog then reads that binding, so it must run afterwards or the lateinit
 * access throws. The adapter receives the items list once, at the end of configureDialog, so
 * entries belong in it before that point. The close icon, the got-it button and the back key all
 * dismiss the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.StudentProfileData
import com.elvilia.tutor.databinding.DialogStudentProfileBinding

class StudentProfileDialog : BaseDialogFragment(), DialogInterface.OnKeyListener {

    @JvmField
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    lateinit var binding: DialogStudentProfileBinding
    @JvmField
    val items = arrayListOf<Any>()

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogStudentProfileBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val params = dialog.window?.attributes
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.setOnKeyListener(this)
        binding.icClose.setOnClickListener(DismissClickListener(this, 10))
        binding.tvGotIt.setOnClickListener(DismissClickListener(this, 10))
        adapter.apply {
            activity = requireActivity()
            register(Blank::class.java, BlankItemBinder())
            register(StudentProfileData::class.java, StudentProfileItemBinder())
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@StudentProfileDialog.adapter
        }
        adapter.setItems(items)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is consumed and dismisses with state loss allowed; any other key
        // returns false and gets default handling.
        var flag = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss()
            flag = true
        }
        return flag
    }
}
