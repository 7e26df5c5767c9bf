/*
 * Robolectric tests of a class's detail screen and of the uploader, against the server that
 * StandIn logs into. The first test opens ClassDetailActivity for classroom 3001 and waits for its
 * items list to hold class info, plan and materials. It then drives the upload row through
 * SelectMaterialsDialog and answers the picker with a content Uri from the app's FileProvider; a
 * picture also passes through CroppyActivity before upload. A second instance of the screen
 * confirms what the server kept, deletes the PDF through its row's popup, and renders an uploading
 * row. The second test calls UploadManager.upload directly and collects failure reports in a list.
 */
package com.elvilia.tutor.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.core.content.FileProvider
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.ClassDetailSubTitle
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.PhoneDisplayConfig
import com.elvilia.tutor.home.activity.ClassDetailActivity
import com.elvilia.tutor.home.dialog.SelectMaterialsDialog
import com.elvilia.tutor.home.dialog.TutorFeedbackDialog
import com.elvilia.tutor.home.holder.MaterialContentHolder
import com.elvilia.tutor.upload.FileType
import com.elvilia.tutor.upload.UploadManager
import com.elvilia.tutor.cropimage.croppy.main.CroppyActivity
import com.elvilia.tutor.host.StandIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeynoteUpdateTask
import unnamed.UploadHub

/** A class's detail against the stand-in: info, plan and materials; a PDF and a cropped picture uploaded; one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClassDetailTest {
    private fun lastToast() = unnamed.ToastQueue.Holder.INSTANCE.queue.peekLast()
        ?.view?.findViewById<TextView>(R.id.ytktoast_message_text)?.text?.toString()

    /** A file of the app's cache as a picker gives it (content Uri). */
    private fun picked(activity: Activity, name: String, bytes: ByteArray) =
        FileProvider.getUriForFile(activity, "com.elvilia.tutor.fileprovider", File(activity.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun detailShowsTheClassThenMaterialsAreUploadedAndDeleted() {
        // The screen loads everything from the server, so a session must exist before it is built.
        StandIn.login("tutor@example.com", "tutor-pass-1")
        // a finished class of Mia Chen (the 3rd of last month): its feedback is asked for once the plan is in
        val intent = Intent().putExtra("classroomId", "3001").putExtra("studentId", "8001")
        val controller = Robolectric.buildActivity(ClassDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // The dialog and the keynote are awaited together, so the dialog surely exists before
        // dismissNow, which removes it synchronously.
        StandIn.await { activity.items.any { it is Keynote } && activity.supportFragmentManager.findFragmentByTag("TutorFeedbackDialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("TutorFeedbackDialog") as TutorFeedbackDialog).dismissNow()
        // The id is compared through toString, so the string extra matches whatever type ClassInfo
        // stores.
        assertEquals("3001", (activity.items.first { it is ClassInfo } as ClassInfo).id.toString())
        assertEquals("Simplify a fraction", (activity.items.first { it is LearningPlan } as LearningPlan).knowledgePoints!![0])
        // titles is a lambda, so each call reads the items list as it stands at that moment.
        val titles = { activity.items.filterIsInstance<ClassDetailSubTitle>().map { it.title } }
        // Before any upload there are two sections. The tutor's own section, "From Me", appears
        // only once it has a material, as the check after the PDF shows.
        assertEquals(listOf("From Lumora", "From Student"), titles())

        // upload a PDF: the upload row, "files", the picker's answer
        fun upload(option: Int, code: Int, data: Intent) {
            // The upload row belongs to the PhoneDisplayConfig item. Scrolling to it makes the
            // RecyclerView bind the row, so findViewById can reach clMaterial.
            activity.binding.recycler.scrollToPosition(activity.items.indexOfFirst { it is PhoneDisplayConfig })
            // Runs the main looper's pending layout and posted work, so the scroll, the click and
            // the dialog take effect before the next step.
            shadowOf(getMainLooper()).idle()
            val row = activity.binding.recycler.findViewById<android.view.View>(R.id.clMaterial)!!
            row.performClick()
            shadowOf(getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("SelectMaterialsDialog") as SelectMaterialsDialog
            dialog.binding.root.findViewById<android.view.View>(option)!!.performClick()
            shadowOf(getMainLooper()).idle()
            // The option clicked in the dialog decides which picker starts, and its request code
            // identifies it: 201 for files, 2001 for the album. receiveResult then delivers the
            // chosen Uri to the activity's onActivityResult.
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(code, asked.requestCode)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data)
        }
        upload(R.id.open_files, 201, Intent().setData(picked(activity, "notes.pdf", "%PDF-1.4 notes".toByteArray())))
        // The test waits for the new keynote to reach status 1 before it checks the sections.
        StandIn.await { activity.items.any { it is Keynote && it.name == "notes.pdf" && it.status == 1 } }
        assertEquals(listOf("From Lumora", "From Me", "From Student"), titles())
        val pdf = activity.items.first { it is Keynote && it.name == "notes.pdf" } as Keynote
        // its row can be deleted at once: the "more" button shows
        activity.binding.recycler.scrollToPosition(activity.items.indexOf(pdf))
        shadowOf(getMainLooper()).idle()
        val pdfRow = activity.binding.recycler.findViewHolderForAdapterPosition(activity.items.indexOf(pdf)) as MaterialContentHolder.MaterialContentViewHolder
        // The delete control shows on the just-uploaded row without reopening the screen.
        assertTrue(pdfRow.binding.flMore.visibility == android.view.View.VISIBLE && pdfRow.binding.ivMore.visibility == android.view.View.VISIBLE)
        val url = pdf.keynoteContent!!.originPDFUrl!!
        // The stored URL carries the same misc/keynote folder that the second test finds in upload
        // keys.
        assertTrue(url, url.contains("/misc/keynote/") && url.endsWith(".pdf"))

        // a picture from the gallery goes through the crop screen: its centred square is uploaded
        val picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // A 40×20 bitmap encoded as PNG. PNG is lossless, so the quality argument of 100 has no
        // effect.
        val png = java.io.ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        upload(R.id.open_albums, 2001, Intent().setData(picked(activity, "photo.png", png)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The album result does not upload at once: the activity first starts the crop screen with
        // request code 102.
        assertEquals(102, crop.requestCode)
        val cropper = Robolectric.buildActivity(CroppyActivity::class.java, crop.intent).setup().get()
        cropper.findViewById<android.view.View>(R.id.bt_crop)!!.performClick()
        val cropped = File(shadowOf(cropper).resultIntent.data!!.path!!)
        // Cropping the centred square of a 40×20 picture gives 20×20, so the saved file decodes 20
        // pixels wide.
        assertEquals(20, android.graphics.BitmapFactory.decodeFile(cropped.path).width)
        // Hands the cropper's own result code and data back to the detail screen, as if
        // CroppyActivity had finished.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The uploaded name is the cropped file's base name plus ".jpg", whatever extension the
        // cropped file had.
        StandIn.await { activity.items.any { it is Keynote && it.name == cropped.nameWithoutExtension + ".jpg" && it.status == 1 } }

        // The first screen is torn down so that only the reopened one reacts from here on.
        controller.pause().stop().destroy()

        // opened again, the server lists both as the tutor's; the PDF is deleted by its "more" (its popup's Delete)
        val again = Robolectric.buildActivity(ClassDetailActivity::class.java, intent).setup().get()
        // Both keynotes come back from the server with canTeacherDelete set, which shows both were
        // recorded as the tutor's.
        StandIn.await { again.items.count { it is Keynote && it.canTeacherDelete == true } == 2 && again.supportFragmentManager.findFragmentByTag("TutorFeedbackDialog") != null }
        (again.supportFragmentManager.findFragmentByTag("TutorFeedbackDialog") as TutorFeedbackDialog).dismissNow()
        val index = again.items.indexOfFirst { it is Keynote && it.name == "notes.pdf" }
        again.binding.recycler.scrollToPosition(index)
        shadowOf(getMainLooper()).idle()
        (again.binding.recycler.findViewHolderForAdapterPosition(index) as MaterialContentHolder.MaterialContentViewHolder).binding.flMore.performClick()
        shadowOf(getMainLooper()).idle()
        // The popup's Delete entry is looked up among the activity window's views.
        again.window.decorView.findViewById<android.view.View>(R.id.llDelete)!!.performClick()
        StandIn.await { again.items.none { it is Keynote && it.name == "notes.pdf" } }

        // a row still uploading draws its ring with the percent done
        KeynoteUpdateTask(again, Keynote().apply { status = 4; progress = 40; canTeacherDelete = true }, 1).run()
        val at = again.items.indexOfFirst { it is Keynote && it.status == 4 }
        again.binding.recycler.scrollToPosition(at)
        shadowOf(getMainLooper()).idle()
        val uploading = (again.binding.recycler.findViewHolderForAdapterPosition(at) as MaterialContentHolder.MaterialContentViewHolder).binding
        // Drawing the row onto a bitmap-backed canvas makes the progress ring render, and the test
        // then reads the label it sets.
        uploading.root.draw(android.graphics.Canvas(Bitmap.createBitmap(uploading.root.width, uploading.root.height, Bitmap.Config.ARGB_8888)))
        assertEquals("40%", uploading.progress.binding.tvProgress.text.toString())
    }

    @Test
    fun uploadRefusesEmptyAndOverSizeFilesNamesKeysByTypeAndReportsFailures() {
        StandIn.login("tutor@example.com", "tutor-pass-1")
        // The uploader is cast to UploadManager so that upload can be called directly.
        val uploader = UploadHub.uploader as UploadManager
        val dir = org.robolectric.RuntimeEnvironment.getApplication().cacheDir
        val failures = ArrayList<List<Pair<String, String>>>()
        // Each failure arrives as a list of string pairs, whose first element the over-size assert
        // reads as "overSize". The "keynote" argument appears in the resulting keys as
        // misc/keynote/.
        fun upload(file: File, type: FileType) = uploader.upload(file.path, "keynote", type, "x", null, { failures += it }, null)

        // an empty file and one over 20 MiB are refused at once, the latter as over size
        assertEquals("", upload(File(dir, "empty.pdf").apply { writeBytes(ByteArray(0)) }, FileType.PDF_FILE))
        // 20 × 1024 × 1024 + 1 = 20,971,521 bytes, one byte past 20 MiB.
        assertEquals("", upload(File(dir, "big.pdf").apply { writeBytes(ByteArray(20 * 1024 * 1024 + 1)) }, FileType.PDF_FILE))
        assertEquals("overSize", failures[1].single().first)
        val small = File(dir, "a.jpg").apply { writeBytes(ByteArray(10)) }
        // a picture's key is <app id>-<millis>.jpg, a document's keeps its extension
        val key = upload(small, FileType.IMAGE_FILE)
        // The pattern allows a leading minus before the first number, then a dash, the millis and
        // ".jpg".
        assertTrue(key, Regex("misc/keynote/-?\\d+-\\d+\\.jpg").matches(key))
        assertTrue(upload(File(dir, "b.docx").apply { writeBytes(ByteArray(10)) }, FileType.DOCX_FILE).endsWith(".docx"))
        // no server: the authorization fails and the caller hears of it
        StandIn.host("127.0.0.1:1")
        try {
            upload(small, FileType.IMAGE_FILE)
            // That failure arrives asynchronously as the third report. Its message starts with the
            // name of the failing authorization call.
            StandIn.await { failures.size == 3 }
            assertTrue(failures[2].single().second, failures[2].single().second.startsWith("OSSAuthorizationCall onFailed"))
        } finally {
            StandIn.host()
        }
    }
}
