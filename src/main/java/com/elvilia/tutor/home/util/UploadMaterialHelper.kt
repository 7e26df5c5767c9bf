/*
 * Opens the upload-material dialog for a classroom and wires its three choices to the camera, the
 * image picker and the file picker. Each choice sends an analytics event tagged with the classroom
 * id. The activity is held only weakly. Every action therefore returns silently once the activity
 * has been collected. Picked results come back through the activity's own result handling, not
 * through this class.
 */
package com.elvilia.tutor.home.util

import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.cropimage.PickImageUtils
import com.elvilia.tutor.home.dialog.SelectMaterialsDialog
import java.lang.ref.WeakReference
import unnamed.AnalyticsTracker
import unnamed.ClassMapping
import unnamed.FilePicker
import unnamed.Logger4

class UploadMaterialHelper(activity: FragmentActivity) {
    /**
     * Starts at 0 and is overwritten by each showSelectedDialog call. Later option clicks report
     * the last value set here.
     */
    var classroomId: Long? = 0L

    /**
     * The weak reference lets the activity be garbage-collected even while this helper is still
     * alive.
     */
    var activityRef: WeakReference<FragmentActivity?>? = WeakReference(activity)

    fun showSelectedDialog(classroomId: Long?) {
        // This event reads the field before the assignment below. It therefore reports the
        // previous call's id, or 0 on the first call. The next event reports the new argument.
        AnalyticsTracker.track("/click/TutorClassRoom/ClickUploadMaterial", 20969L, "classroomid" to this.classroomId)
        val activity = activityRef?.get() ?: return
        this.classroomId = classroomId
        AnalyticsTracker.track("/event/TutorClassRoom/ShowFileDetail", 20970L, "classroomid" to classroomId)
        // If the helper returns no dialog, none of the option callbacks are wired.
        val ft: SelectMaterialsDialog? = activity.supportFragmentManager.showDialogForJava(
            SelectMaterialsDialog::class.java,
            activity,
            SelectMaterialsDialog::class.java.simpleName,
            false,
            null,
            null
        )
        ft?.apply {
            takePhoto = { takePicture() }
            fromGallery = { pickPicture() }
            openFile = { pickFiles() }
        }
    }

    private fun takePicture() {
        val activity = activityRef?.get() ?: return
        AnalyticsTracker.track("/click/TutorClassRoom/ClickFileOption", 20971L,
            "classroomid" to this.classroomId,
            "file_type" to 1)
        ClassMapping.launchCamera(activity)
    }

    private fun pickPicture() {
        val activity = activityRef?.get() ?: return
        // Both branches use request code 2001, so the activity sees the same code whichever picker
        // ran.
        if (FilePicker.isPhotoPickerAvailable()) {
            val intent = FilePicker.createPhotoPickerIntent(activity)
            try {
                activity.startActivityForResult(intent, 2001)
            } catch (e: Exception) {
                // A failure to start the photo picker is only logged, and the analytics event
                // below still fires.
                Logger4.logger.d(e)
            }
        } else {
            activity.startActivityForResult(
                PickImageUtils.createIntent(activity, PickImageUtils.PickPhotoType.GALLERY),
                2001
            )
        }
        // Unlike the camera and file options, this event is sent after the picker is launched.
        AnalyticsTracker.track("/click/TutorClassRoom/ClickFileOption", 20971L,
            "classroomid" to this.classroomId,
            "file_type" to 2)
    }

    private fun pickFiles() {
        val activity = activityRef?.get() ?: return
        AnalyticsTracker.track("/click/TutorClassRoom/ClickFileOption", 20971L,
            "classroomid" to this.classroomId,
            "file_type" to 3)
        // The picker is launched with FilePicker's predefined MIME type list.
        FilePicker.pickFiles(activity, FilePicker.MIME_TYPES)
    }
}
