/*
 * Lets the user long-press a view in SettingActivity to copy the text of its device info view to
 * the clipboard as plain text, then shows a copy-success toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.elvilia.tutor.R
import com.elvilia.tutor.home.activity.SettingActivity
import com.elvilia.tutor.util.showToastRes

/** Copies the shown device info to the clipboard on long press. */
class DeviceInfoCopyListener(private val activity: SettingActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("DeviceInfo", activity.binding.tvDeviceInfo.text)
        cm.setPrimaryClip(mClipData)
        showToastRes(R.string.copy_success)
        // Returning true marks the long press as consumed.
        return true
    }
}
