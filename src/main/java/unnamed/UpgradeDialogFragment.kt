/*
 * The caller sets info and onDismissListener on the instance, and onCreateView reads them once
 * while building the views.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogSuggestedUpgradeBinding
import com.elvilia.tutor.upgrade.model.MarsVersionInfo

/**
 * The suggested upgrade: the installed and the latest version with the alert text. "Update" closes
 * it and runs onDismissListener (the store page); "ignore" only closes it.
 */
class UpgradeDialogFragment : DialogFragment() {
    var info: MarsVersionInfo? = null

    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSuggestedUpgradeBinding.inflate(inflater, container, false)
        binding.ivWarning.setImageResource(R.drawable.ic_upgrade_warning)
        binding.nowVersion.text = getString(R.string.upgrade_now_version, AppInfo.getVersionName())
        // A null info or version puts an empty string into the format; upgradeDetail then shows no
        // text.
        binding.latestVersion.text = getString(R.string.upgrade_latest_version, info?.currentVersion?.version ?: "")
        binding.upgradeDetail.text = info?.alert?.alertText
        binding.ignore.setOnClickListener { dismiss() }
        binding.update.setOnClickListener {
            // dismiss comes before the listener, so the listener runs while the dialog is already
            // closing.
            dismiss()
            onDismissListener?.invoke()
        }
        return binding.root
    }
}
