/*
 * Shows one classroom's detail page as a RecyclerView list and lets the teacher upload teaching
 * materials into it. onCreate attaches observer objects to the view models' LiveData and registers
 * one binder per row class on the MultiTypeAdapter. Loading starts from the state view's loading
 * callback, which calls getClassDetail with ids parsed from the intent extras. Images come back
 * through onActivityResult, go through Croppy and are saved again as JPEG before uploadFile;
 * documents go to uploadFile without cropping. uploadFile adds a placeholder Keynote with status
 * 4, and the upload callbacks later find that row by id in the shared items list and redraw it.
 */
package com.elvilia.tutor.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassDetailSubTitle
import com.elvilia.tutor.commondata.home.feed.ClassDetailTitle
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.PhoneDisplayConfig
import com.elvilia.tutor.commondata.home.feed.StudentProfile
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.cropimage.PickImageUtils
import com.elvilia.tutor.cropimage.croppy.Croppy
import com.elvilia.tutor.cropimage.croppy.main.CropRequest
import com.elvilia.tutor.cropimage.croppy.main.CroppyTheme
import com.elvilia.tutor.cropimage.croppy.util.file.FileCreator
import com.elvilia.tutor.cropimage.croppy.util.file.FileOperationRequest
import com.elvilia.tutor.databinding.ActivityClassDetailBinding
import com.elvilia.tutor.home.api.KeynoteUploadRequest
import com.elvilia.tutor.home.holder.ClassDetailHeaderHolder
import com.elvilia.tutor.home.holder.MaterialContentHolder
import com.elvilia.tutor.home.holder.UploadMaterialQuizHolder
import com.elvilia.tutor.home.util.UploadMaterialHelper
import com.elvilia.tutor.home.viewmodel.ClassDetailViewModel
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.upload.FileType
import com.elvilia.tutor.upload.FileTypeStr
import com.elvilia.tutor.upload.OSSApi
import com.elvilia.tutor.upload.OSSUtils
import com.elvilia.tutor.upload.UploadManager
import com.elvilia.tutor.util.showToastDefault
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BitmapLoader
import unnamed.BlankItemBinder
import unnamed.ClassDetailSubTitleDelegate
import unnamed.ClassDetailTitleDelegate
import unnamed.ClassListObserver
import unnamed.ClassDetailObserver
import unnamed.ClassStatusObserver
import unnamed.ClassDetailResultObserver
import unnamed.EmptyStateBinder
import unnamed.EpochApp
import unnamed.ErrorReporter
import unnamed.FileNameFormat
import unnamed.FileOpener
import unnamed.KeynoteRefreshTask
import unnamed.KeynoteTypeMapper
import unnamed.KeynoteUpdateTask
import unnamed.KeynoteListObserver
import unnamed.LearningPlanBinder
import unnamed.LearningPlanItemBinder
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.Logger2
import unnamed.MultiTypeAdapter
import unnamed.ProfileObserver
import unnamed.StateChangedHandler
import unnamed.StringResources
import unnamed.StudentProfileObserver
import unnamed.TaggedLoggerFactory
import unnamed.MaterialViewModel
import unnamed.MaterialEventObserver
import unnamed.UploadCompleteObserver
import unnamed.UploadHub
import unnamed.UploadProgressObserver
import unnamed.UploadRecordObserver
import unnamed.UploadStateObserver
import unnamed.UploadViewModel
import unnamed.UriFileUtils
import unnamed.toTag

@Route(path = "/class/detail")
class ClassDetailActivity : EpochBaseActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Extras under these keys must be strings holding decimal numbers. classroomId and
         * studentId read them with getStringExtra and toLong, so a missing extra gives -1 and a
         * non-numeric string throws NumberFormatException the first time the property is read.
         */
        const val KEY_CLASSROOM_ID = "classroomId"
        const val KEY_STUDENT_ID = "studentId"
    }

    /**
     * Callbacks still queued on this handler are dropped each time the page reloads and again in
     * onDestroy.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val adapter = MultiTypeAdapter()

    lateinit var binding: ActivityClassDetailBinding
    /**
     * Every row the page shows lives here, whatever its class. The view model receives this list
     * object, and updateKeynote and indexOfKeynote search it by id, then notify the adapter at the
     * index they find.
     */
    @JvmField
    val items = ArrayList<Any>()
    val viewModel: ClassDetailViewModel by viewModels()
    private val uploadViewModel by viewModels<UploadViewModel>()
    val uploadHelper by lazy { UploadMaterialHelper(this) }

    val classroomId: Long by lazy {
        intent.getStringExtra(KEY_CLASSROOM_ID)?.toLong() ?: -1L
    }
    private val studentId: Long by lazy {
        intent.getStringExtra(KEY_STUDENT_ID)?.toLong() ?: -1L
    }
    @JvmField
    var studentProfile: StudentProfile? = null
    /**
     * Carried from the pick result to the crop result, which arrives in a later onActivityResult
     * call: request 2001 stores 2 and request 200 stores 1. Documents skip this field and pass 3
     * to uploadFile directly.
     */
    private var photoType: Int? = DEFAULT_VALUE

    override fun provideToolbar(): EpochToolbar = binding.titleBar
    override fun provideRoutePath(): String = "/class/detail"
    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading classroomId here runs its lazy parse, so a bad extra fails at page open rather
        // than at a later click.
        AnalyticsTracker.track(
            "/event/TutorClassRoom/ShowClassDetailPage",
            20964L,
            "classroomid" to classroomId,
        )
        binding = ActivityClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model gets the same list object that the adapter is given at the end of
        // onCreate.
        viewModel.pendingKeynotes = items
        viewModel.displayItems.observe(this, ClassListObserver(this))
        viewModel.classDetail.observe(this, ClassDetailObserver(this))
        viewModel.status.observe(this, ClassStatusObserver(this))
        uploadViewModel.uploadState.observe(this, UploadStateObserver(this)
        )
        uploadViewModel.uploadProgress.observe(this, UploadProgressObserver(this))
        uploadViewModel.uploadComplete.observe(this, UploadCompleteObserver(this))
        uploadViewModel.studentProfile.observe(this, StudentProfileObserver(this))
        viewModel.materialResult.observe(this, ClassDetailResultObserver(this))
        viewModel.studentProfile.observe(this, ProfileObserver(this))
        viewModel.uploadResult.observe(this, UploadRecordObserver(this))
        viewModel.keynoteList.observe(this, KeynoteListObserver(this))
        viewModels<MaterialViewModel>().value.keynoteEvent.observe(this, MaterialEventObserver(this))

        binding.state.setStateChangedHandler(StateChangedHandler())

        binding.state.setRetryId(R.id.tvErrorRefresh)
        // Only a String payload is shown; any other payload sets the text to null.
        binding.state.onEmpty { data ->
            findViewById<FontTextView>(R.id.tvEmpty)?.text = data as? String
        }

        // Each time the state view enters loading, pending handler work is cleared first so that
        // stale callbacks cannot act on the reloaded list. No other place in this activity
        // requests the class detail.
        binding.state.onLoading {
            mainHandler.removeCallbacksAndMessages(null)
            viewModel.getClassDetail(classroomId, studentId)
        }

        binding.state.showLoading()

        adapter.context = this

        // Rows are dispatched to binders by their class, so any object placed in items needs a
        // registration in this block.
        adapter.register(Blank::class.java, BlankItemBinder())
        adapter.register(LearningPlan::class.java, LearningPlanBinder())
        adapter.register(LearningPlan::class.java, LearningPlanItemBinder())
        adapter.register(ClassInfo::class.java, ClassDetailHeaderHolder())
        adapter.register(ClassDetailSubTitle::class.java, ClassDetailSubTitleDelegate())
        adapter.register(ClassDetailTitle::class.java, ClassDetailTitleDelegate())
        val materialContentHolder = MaterialContentHolder()
        // The listener receives only Keynote rows, because this holder is registered for Keynote
        // alone. The URL is chosen by keynoteContent.type; for example, "PDF" opens originPDFUrl.
        // An unknown type, a null type or a null URL for the matched type does nothing. IMAGE is
        // the only branch that passes false and an extra true to openFile.
        materialContentHolder.itemClickListener = { _, item ->
            val keynote = item as Keynote
            AnalyticsTracker.track("/click/TutorClassRoom/MaterialPreviewclick", 20974L, "classroomid" to classroomId)
            when (keynote.keynoteContent?.type) {
                "PPT" -> {
                    keynote.keynoteContent?.pptUrl?.let { url ->
                        FileOpener.openFile(this, url, keynote.name, true)
                    }
                }
                "PDF" -> {
                    keynote.keynoteContent?.originPDFUrl?.let { url ->
                        FileOpener.openFile(this, url, keynote.name, true)
                    }
                }
                "QUIZ" -> {
                    keynote.keynoteContent?.quizPdfUrl?.let { url ->
                        FileOpener.openFile(this, url, keynote.name, true)
                    }
                }
                "DOC" -> {
                    keynote.keynoteContent?.docUrl?.let { url ->
                        FileOpener.openFile(this, url, keynote.name, true)
                    }
                }
                "IMAGE" -> {
                    keynote.keynoteContent?.imageUrl?.let { url ->
                        FileOpener.openFile(this, url, keynote.name, false, true)
                    }
                }
            }
        }
        adapter.register(Keynote::class.java, materialContentHolder)
        adapter.register(PhoneDisplayConfig::class.java, UploadMaterialQuizHolder())
        adapter.register(EmptyStateBinder.Item::class.java, EmptyStateBinder())
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycler.adapter = adapter
        adapter.setItems(items)
    }

    /**
     * Returns the result of View.post: true when the refresh task was queued on the root view. The
     * upload failure callback uses this method.
     */
    fun postKeynoteUpdate(keynote: Keynote): Boolean {
        val task = KeynoteRefreshTask(this, keynote, 1)
        return binding.root.post(task)
    }

    /**
     * 通过 id 更新 item
     */
    internal fun updateKeynote(oldItem: Keynote, newItem: Keynote?) {
        // Rows are matched by id, so nothing happens if the keynote is no longer in the list. With
        // a non-null newItem, its id and canTeacherDelete replace the old ones and status becomes
        // 1. The stored row is always the oldItem instance.
        val index = indexOfKeynote(oldItem)
        if (index != -1) {
            newItem?.run {
                // From here on, the object carries the server's id, so later lookups for the same
                // object still match its row.
                oldItem.id = id
                oldItem.status = 1
                oldItem.canTeacherDelete = canTeacherDelete
                items[index] = oldItem
            } ?: run {
                items[index] = oldItem
            }
            // Rebinds only the matched row. Other rows and their positions are untouched.
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Linear scan that skips rows other than Keynote and returns the first id match, or -1 when
     * there is none. With duplicate ids, the earlier row wins.
     */
    private fun indexOfKeynote(keynote: Keynote): Int {
        items.forEachIndexed { index, item ->
            if (item is Keynote && item.id == keynote.id) {
                return index
            }
        }
        return -1
    }

    override fun onBackPressed() {
        // The check runs in a coroutine because showAlertDialog is called as a suspending call and
        // returns the user's choice. The system back press returns at once, and the activity
        // closes later from inside the coroutine.
        launch(Dispatchers.Main) {
            // 状态 4 表示仍在上传中
            val uploadingItems = ArrayList<Any>().apply {
                items.forEach {
                    if (it is Keynote && it.status == 4) {
                        add(it)
                    }
                }
            }
            // Example: if two rows still have status 4, the dialog appears, and
            // super.onBackPressed runs only when the dialog returns true. If no row has status 4,
            // the page closes without asking.
            if (uploadingItems.isEmpty()) {
                super.onBackPressed()
            } else {
                if (showAlertDialog(
                        this@ClassDetailActivity,
                        title = null,
                        message = resources.getString(R.string.upload_leave_confirm),
                        cancelText = resources.getString(R.string.cancel),
                        okText = resources.getString(R.string.leave),
                        okTextColor = R.color.epoch_theme_color,
                        cancelable = true
                    )) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued handler callbacks and the helper's activity reference are released, so neither
        // keeps work alive for a destroyed page.
        mainHandler.removeCallbacksAndMessages(null)
        uploadHelper.activityRef?.clear()
        uploadHelper.activityRef = null
    }

    /**
     * 通过taken photo, 选择相册，选择相册成功后保存图片到临时下
     * 文件下
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var file: File? = null
        // Request 2001 and request 200 are image picks that go on to cropping. Request 201 is a
        // document pick. Request 102 is the crop result; it matches the request code that
        // handlePickResult gives to Croppy.
        when (requestCode) {
            2001 -> {
                photoType = 2
                handlePickResult(resultCode, data)
            }
            200 -> {
                photoType = 1
                handlePickResult(resultCode, data)
            }
            201 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { contentUri ->
                        val pdfPath: String = UriFileUtils.getPathFromUri(this, contentUri).orEmpty()
                        val fileType = contentResolver.getType(contentUri)
                        // The MIME type from the content resolver chooses the upload type. A null
                        // type, or a type that matches none of the six tags, is uploaded as an
                        // image.
                        val fileTypes = when (fileType) {
                            FileTypeStr.ZIP_FILE.tag -> FileType.ZIP_FILE
                            FileTypeStr.PDF_FILE.tag -> FileType.PDF_FILE
                            FileTypeStr.PPT_FILE.tag -> FileType.PPT_FILE
                            FileTypeStr.PPTX_FILE.tag -> FileType.PPTX_FILE
                            FileTypeStr.DOC_FILE.tag -> FileType.DOC_FILE
                            FileTypeStr.DOCX_FILE.tag -> FileType.DOCX_FILE
                            else -> FileType.IMAGE_FILE
                        }
                        // Documents are uploaded under photoType 3, whatever value the photoType
                        // field holds.
                        uploadFile(pdfPath, fileTypes, 3)
                    }
                } else when (resultCode) {
                    Activity.RESULT_CANCELED ->
                        logTag(BizTag.Live).info("take/select picture canceled")
                    else ->
                        logTag(BizTag.Live).info("take/select picture failed")
                }
            }
            // resultCode is not checked here. A crop result counts only when data carries a Uri
            // whose path names an existing local file.
            102 -> {
                if (data != null) {
                    val resultUri = data.data
                    if (resultUri != null && resultUri.path != null) {
                        val cropFile = resultUri.path?.let { File(it) }
                        if (cropFile != null && cropFile.exists()) {
                            val bitmap: Bitmap
                            try {
                                // Loads the cropped image with its orientation applied. Any
                                // failure here or while writing is caught below and leaves file
                                // null.
                                bitmap = BitmapLoader.loadOrientedBitmap(resultUri, true, EpochApp.appInt)
                                // The saved name keeps the cropped file's base name. For example,
                                // "/cache/crop_12.png" gives "crop_12.jpg". When the path has no
                                // slash, the name is the server time formatted with
                                // FileNameFormat.dateFormat, followed by ".jpg".
                                val fileName = StringBuilder().run {
                                    val uriPath = resultUri.path!!
                                    val startIndex = uriPath.lastIndexOf('/')
                                    val endIndex = uriPath.lastIndexOf('.')
                                    val tempName = if (startIndex != -1 && endIndex != -1) {
                                        uriPath.substring(startIndex + 1, endIndex)
                                    } else if (startIndex != -1) {
                                        uriPath.substring(startIndex)
                                    } else {
                                        null
                                    }
                                    append(tempName ?: FileNameFormat.dateFormat
                                        .format(Date(NetworkStore.getInstance().serverTime)))
                                    append(".jpg")
                                    toString()
                                }
                                val savedFile = ErrorReporter.createFile(fileName)
                                // The output stream is wrapped for Sentry file I/O tracking. The
                                // image is written as JPEG at quality 80, and use closes the
                                // stream even when compress or flush throws.
                                SentryFileOutputStream.Factory.create(
                                    FileOutputStream(savedFile),
                                    savedFile
                                ).use { out ->
                                    bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        80,
                                        out
                                    )
                                    out.flush()
                                }
                                file = savedFile
                            } catch (exception: Exception) {
                                logTag(BizTag.Upload).error("saveFile Exception")
                            }
                            // When saving failed, file is still null, and the method returns
                            // without starting an upload.
                            val absolutePath = file?.absolutePath ?: return
                            uploadFile(absolutePath, FileType.IMAGE_FILE, photoType)
                        }
                    } else {
                        logTag(BizTag.Live).error("crop image failed (resultUri == null)")
                    }
                }
            }
        }
    }

    /**
     * The picked image is copied nowhere yet: a randomly named destination file is created, and
     * Croppy is started with request code 102, so the cropped result returns through the 102
     * branch of onActivityResult.
     */
    private fun handlePickResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val fileImage = PickImageUtils.getPickImageResultUri(activity, data)
            val destinationUri = Uri.fromFile(
                FileCreator.createFile(FileOperationRequest.createRandom(fileImage), AppUtils.getAppContext())
            )
            val cropRequest = CropRequest.Manual(
                fileImage,
                destinationUri,
                102,
                croppyTheme = CroppyTheme(R.color.epoch_theme_color)
            )
            Croppy.start(this, cropRequest)
        } else if (resultCode != Activity.RESULT_CANCELED) {
            logTag(BizTag.Live).info("take/select picture failed")
        } else {
            logTag(BizTag.Live).info("take/select picture canceled")
        }
    }

    /** 按业务标签拼出日志 tag 并取得对应 logger */
    private fun logTag(bizTag: BizTag) = run {
        val containerTag = ContainerTag.NativeContainer
        val builder = LogTagBuilder.create(bizTag, "bizTag", containerTag, "containerTag")
        LogTagAppender.append(bizTag, builder, '-', containerTag, '-')
        TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
    }

    internal fun uploadFile(path: String, fileType: FileType, photoType: Int?) {
        val keynote = Keynote()
        // Placeholder id taken from the current time in seconds. The row is found by this id until
        // updateKeynote replaces it with the server's id.
        keynote.id = System.currentTimeMillis() / 1000L
        var fileName = OSSUtils.removeStartFile(path)
        // ".pdf" is added only to the display name. The path passed to the uploader keeps its
        // original form.
        if (fileType == FileType.PDF_FILE && !fileName.endsWith(".pdf")) {
            fileName += ".pdf"
        }
        Logger2.shared.debug("path=$fileName")
        val slashIndex = fileName.lastIndexOf("/")
        // The display name is the text after the last slash. For example, "/docs/notes.pdf" gives
        // "notes.pdf". A path without a slash gets the formatted server time, and
        // "pickImageResult.jpg" becomes the formatted server time plus ".jpg".
        keynote.name = (if (slashIndex == -1) {
            FileNameFormat.dateFormat.format(Date(NetworkStore.getInstance().serverTime))
        } else {
            fileName.run {
                substring(slashIndex + 1, length).let { name ->
                    if ("pickImageResult.jpg" == name) {
                        "${FileNameFormat.dateFormat.format(Date(NetworkStore.getInstance().serverTime))}.jpg"
                    } else {
                        substring(slashIndex + 1, length)
                    }
                }
            }
        }) ?: NetworkStore.getInstance().serverTime.toString()
        // 状态 4 表示上传中
        keynote.status = 4
        keynote.keynoteType = KeynoteTypeMapper.map(fileType)
        // The placeholder row is applied through a task posted on the root view, so it runs on the
        // main thread after this method returns.
        binding.root.post(KeynoteUpdateTask(this, keynote, 1))
        // appInt 未初始化时抛出异常
        EpochApp.appInt
        (UploadHub.uploader as UploadManager).upload(path, "keynote", fileType, fileType.toTag(), { (_, objectKey) ->
            AnalyticsTracker.track(
                "/event/TutorClassRoom/ShowMaterialUploadSuccess",
                20973L,
                "file_type" to photoType, "classroomid" to classroomId
            )
            // Progress stops at 99 while the object key is being recorded by the view model's
            // uploadKeynote.
            keynote.progress = 99
            keynote.keynoteUrl = OSSApi.getFileUrl(objectKey)
            updateKeynote(keynote, null)
            viewModel.uploadKeynote(
                keynote,
                KeynoteUploadRequest(
                    KeynoteTypeMapper.map(fileType),
                    keynote.name!!,
                    objectKey,
                    classroomId,
                    photoType
                )
            )
        }, {
            // Only the first entry of the error list is checked. An "overSize" key selects the
            // size message, and any other key, or an empty list, shows the generic failure toast.
            if (it.getOrNull(0)?.first == "overSize") {
                showToastDefault(StringResources.getString(R.string.upload_over_size))
            } else {
                showToastDefault(StringResources.getString(R.string.upload_fail))
            }
            postKeynoteUpdate(keynote)
        }, UploadProgressCallback(keynote, this))
    }

}
