/*
 * Helpers that start activities for material files. FileOpener views a URL with a type guessed
 * from the file name. FilePicker and ClassMapping start the system document picker and the camera
 * under fixed request codes, which the calling activity's result handling must match. UploadHub
 * creates the shared uploader once.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.elvilia.tutor.cropimage.PickImageUtils
import com.elvilia.tutor.upload.FileTypeStr
import com.elvilia.tutor.util.showToastDefault

/** Opens a material's file in an app that shows its type (by the name's extension; images as images). */
object FileOpener {
    fun openFile(context: Context, url: String, name: String?, isDocument: Boolean, isImage: Boolean = false) {
        // Takes the text after the last dot, lowercased, or "" when there is no dot or no name;
        // "Notes.PDF" gives "pdf".
        val extension = name?.substringAfterLast('.', "")?.lowercase().orEmpty()
        val type = if (isImage) "image/*" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        // The read-permission flag lets the chosen viewer read the uri when it is a content uri.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only a missing viewer is caught here; any other exception from startActivity
            // propagates.
            showToastDefault("No app can open $name")
        }
    }
}

/** The system's pickers for pictures (request 2001) and documents (request 201). */
object FilePicker {
    /** The kinds of document a material may be. */
    val MIME_TYPES = arrayOf(FileTypeStr.PDF_FILE.tag, FileTypeStr.PPT_FILE.tag, FileTypeStr.PPTX_FILE.tag,
        FileTypeStr.DOC_FILE.tag, FileTypeStr.DOCX_FILE.tag, FileTypeStr.ZIP_FILE.tag)

    /**
     * A positive selection limit is taken to mean that the system photo picker is present.
     */
    fun isPhotoPickerAvailable(): Boolean = MediaStore.getPickImagesMaxLimit() > 0

    fun createPhotoPickerIntent(activity: Activity): Intent = Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*")

    fun pickFiles(activity: Activity, mimeTypes: Array<String>) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // The chosen document returns to the activity's onActivityResult under request code 201.
        activity.startActivityForResult(intent, 201)
    }
}

/** The camera (request 200); the picture goes to PickImageUtils' capture file. */
object ClassMapping {
    fun launchCamera(activity: Activity) {
        // The camera result returns to the activity's onActivityResult under request code 200.
        activity.startActivityForResult(PickImageUtils.createIntent(activity, PickImageUtils.PickPhotoType.CAMERA), 200)
    }
}

/** The app's one upload manager, for materials and logs. */
object UploadHub {
    /**
     * by lazy creates the uploader on first access and calls ApiHostManager.getDispatcher() only
     * then; Kotlin's default lazy does this once, even across threads.
     */
    val uploader: Uploader by lazy { com.elvilia.tutor.upload.UploadManager(ApiHostManager.getDispatcher()) }
}
