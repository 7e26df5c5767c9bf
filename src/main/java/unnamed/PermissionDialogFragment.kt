/*
 * Dialog that explains missing permissions from a bit-flag int, "permission.request.code", in the
 * arguments, where an absent value reads as 0. The title comes from the first flag that matches in
 * a fixed priority. The description uses a fixed tip for certain single values and is otherwise
 * composed from the set flags. The positive button opens the app's permission settings, dismisses
 * the dialog, and sends a local "permission.setting" broadcast.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.elvilia.tutor.R

@StabilityInferred(parameters = 0)
class PermissionDialogFragment : BaseDialogFragment() {
    
    
    /**
     * Priority runs camera (4), album (2), microphone (8), then read storage (0x100). A request of
     * 6 therefore gets the camera title, while flags 1, 0x20 or 0x40 on their own give no title.
     */
    override fun getTitle(): String? {
        val request =
            requireArguments().getInt("permission.request.code", 0)
        return when {
            request and 4 > 0 -> resources.getString(R.string.permission_camera_title)
            request and 2 > 0 -> resources.getString(R.string.permission_album_title)
            request and 8 > 0 -> resources.getString(R.string.permission_micro_phone_title)
            request and 0x100 > 0 -> resources.getString(R.string.permission_read_storage_title)
            else -> null
        }
    }
    
    override fun getDescription(): String? {
        val request =
            requireArguments().getInt("permission.request.code", 0)
        // Only these exact values get a fixed tip; any combination, such as 5, falls through to
        // the composed text.
        val fixedDescription = when (request) {
            2 -> getString(R.string.permission_storage_tips)
            4 -> R.string.permission_camera_tips.resolve()
            8 -> getString(R.string.permission_audio_tips)
            256 -> getString(R.string.permission_read_storage_tips)
            else -> null
        }
        // Builds a joined list of names in a fixed order: camera, phone (1), record (8), storage
        // (2), write calendar (0x20), read calendar (0x40). Each step either starts the text or
        // appends its "and" string. For example, 0x24 gives the camera text followed by
        // permission_and_write_calender.
        return fixedDescription ?: run {
            val permissionStr = if (request and 4 > 0) {
                resources.getString(R.string.permission_camera)
            } else {
                null
            }
            val contactStr = run {
                if (request and 1 > 0) {
                    if (permissionStr == null) {
                        R.string.zebra_common_phone.resolve()
                    } else {
                        permissionStr + R.string.permission_and_phone.resolve()
                    }
                } else {
                    permissionStr
                }
            }
            val voiceStr = run {
                if (request and 8 > 0) {
                    if (contactStr == null) {
                        getString(R.string.permission_record)
                    } else {
                        contactStr + getString(R.string.permission_and_record)
                    }
                } else {
                    contactStr
                }
            }
            val storageStr = run {
                if (request and 2 > 0) {
                    if (voiceStr == null) {
                        getString(R.string.permission_storage)
                    } else {
                        voiceStr + getString(R.string.permission_and_storage)
                    }
                } else {
                    voiceStr
                }
            }
    
            val calendarWriteStr = run {
                if (request and 0x20 > 0) {
                    if (storageStr == null) {
                        getString(R.string.permission_write_calender)
                    } else {
                        storageStr + getString(R.string.permission_and_write_calender)
                    }
                } else {
                    storageStr
                }
            }
    
            val calendarReadStr = run {
                if (request and 0x40 > 0) {
                    if (calendarWriteStr == null) {
                        getString(R.string.permission_read_calendar)
                    } else {
                        calendarWriteStr + getString(R.string.permission_and_read_calendar)
                    }
                } else {
                    calendarWriteStr
                }
            }
    
            // The purpose phrase comes from the first matching flag, with storage using the app
            // label. 0x24 gives the camera phrase, and phone alone gives an empty string.
            val permissionFunctionStr = when {
                request and 2 > 0 -> getString(requireActivity().applicationInfo.labelRes)
                request and 4 > 0 -> getString(R.string.permission_function_camera)
                request and 8 > 0 -> getString(R.string.permission_function_record)
                request and 0x20 > 0 || request and 0x40 > 0 -> getString(
                        R.string.permission_function_calendar)
                else -> ""
            }
    
            // The hint is filled with the app label, the joined names (empty if none were set) and
            // the purpose phrase.
            R.string.permission_dialog_hint.resolve(getString(requireActivity().applicationInfo.labelRes),
                    calendarReadStr ?: "",
                    permissionFunctionStr)
        }
    }
    
    override fun getPositiveText(): String? {
        return R.string.zebra_common_goto_settings.resolve()
    }
    
    override fun getPositiveTextColorRes(): Int {
        return R.color.epoch_theme_color
    }
    
    override fun getNegativeText(): String? {
        return R.string.cancel.resolve()
    }
    
    override fun onPositiveClick() {
        super.onPositiveClick()
        // The MIUI permission editor is used only when romVersion is "V8". isRom("") is called
        // first when romVersion is still null. Every other case opens the standard app-details
        // settings screen for this package.
        val intent: Intent = when {
            SystemUtils.isMiui() -> {
                if (SystemUtils.romVersion == null) {
                    SystemUtils.isRom("")
                }
                if ("V8" == SystemUtils.romVersion) {
                    Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                        setClassName("com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity")
                        putExtra("extra_pkgname", requireContext().packageName)
                    }
                } else {
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        data = Uri.parse("package:${requireContext().packageName}")
                    }
                }
            }
            else -> Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.parse("package:${requireContext().packageName}")
            }
        }
        // A failed launch, such as no activity handling the intent, is swallowed, so the dialog is
        // still dismissed and the broadcast is still sent.
        try {
            startActivity(intent)
        } catch (e: Exception) {
        }
        // The !! throws if the fragment has no dialog at this point.
        dialog!!.dismiss()
        // Sent after dismissal whether or not settings opened, so receivers cannot tell whether
        // the user reached settings.
        val broadcastIntent = Intent("permission.setting")
        LocalBroadcastManager.getInstance(activityHandler.getActivity()).sendBroadcast(broadcastIntent)
    }
    
    override fun onNegativeClick() {
        super.onNegativeClick()
    }
}
