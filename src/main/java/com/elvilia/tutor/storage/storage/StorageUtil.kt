/*
 * Finds and creates the app's storage folders and saves images and videos where the system gallery
 * can see them. Each folder property is worked out lazily on first use and passes through
 * ensureDirectory, which creates missing folders, replaces a file of the same name by default, and
 * only logs failures. Saving depends on the SDK level. Below 29, content is written as a plain
 * file under a public folder and a media-scan broadcast follows. From 29 on, a MediaStore record
 * is inserted and written through the content resolver. Callers pass a lambda that writes into the
 * opened stream, and closeStream flushes and closes that stream afterwards.
 */
package com.elvilia.tutor.storage.storage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppInfo
import unnamed.AppUtils
import unnamed.FileHelper
import unnamed.Logger

object StorageUtil {

    /**
     * Null unless storage is mounted or mounted read-only. A read-only mount still yields the
     * folder, so writes under it can fail later. Being lazy, the state is read once and later
     * mount changes are not seen.
     */
    private val externalStorageDir: File? by lazy {
        if (Environment.getExternalStorageState() in listOf(
                Environment.MEDIA_MOUNTED,
                Environment.MEDIA_MOUNTED_READ_ONLY
            )
        ) {
            Environment.getExternalStorageDirectory()
        } else {
            Logger.tag("StorageUtil").error("external storage is unavailable")
            null
        }
    }

    /**
     * The .nomedia marker tells the media scanner to skip this folder. Errors creating it are
     * swallowed by runCatching, and the folder is returned either way.
     */
    val externalPackageDir: File by lazy {
        val packageDir = AppInfo.getStoreDir()
        ensureDirectory(packageDir)
        val nomedia = File("${packageDir.absolutePath}/.nomedia")
        kotlin.runCatching {
            if (!nomedia.exists()) {
                nomedia.createNewFile()
            }
        }
        packageDir
    }

    /**
     * Created at most once, on first access.
     */
    private val internalCacheDir: File by lazy {
        AppUtils.getAppContext().cacheDir.also {
            ensureDirectory(it)
        }
    }

    private val internalFilesDir: File by lazy {
        AppUtils.getAppContext().filesDir.also {
            ensureDirectory(it)
        }
    }

    /**
     * The external cache is used only when storage is fully mounted and the folder exists as a
     * directory after ensureDirectory. For example, if mkdirs fails there, tmpDir.exists() is
     * false and the internal cache is used instead.
     */
    val externalCacheDir: File by lazy {
        val context = AppUtils.getAppContext()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val tmpDir = context.externalCacheDir?.let {
                ensureDirectory(it)
            }
            if (tmpDir?.exists() == true && tmpDir.isDirectory) {
                tmpDir
            } else {
                internalCacheDir
            }
        } else {
            internalCacheDir
        }
    }

    /**
     * Returns the same File in every case, even on failure, so callers must check
     * exists/isDirectory themselves, as externalCacheDir does. An existing directory is left
     * untouched.
     */
    fun ensureDirectory(file: File, overwriteSameName: Boolean = true): File {
        var reason: String? = null
        if (!file.exists()) {
            if (!file.mkdirs()) {
                reason = "mkdirs fail"
            }
        } else if (file.isFile) {
            // A regular file blocking the path is removed and replaced by a directory only when
            // overwriteSameName is true. Otherwise the path stays a file and only a log entry
            // records it.
            if (overwriteSameName) {
                FileHelper.delete(file)
                if (!file.mkdirs()) {
                    reason = "has same name file, mkdirs fail"
                }
            } else {
                reason = "has same name file"
            }
        }
        if (reason != null) {
            Logger.tag("StorageUtil").error("mkdir fail, url: ${file.absolutePath}, reason: $reason")
        }
        return file
    }

    fun getInternalFileDir(): File = internalFilesDir

    /**
     * 保存到公用文件夹。
     *
     * 该方法可能在 IO 线程中执行，目标目录以及父目录可能会被创建，当文件已存在时不做特殊处理。
     * 注意，如果目标目录在应用私有目录下，在应用卸载时目标目录以及其子目录将一同被删除。
     *
     * @param context        用来发出 broadcast，使文件在系统媒体库中可见
     * @param dirType        在指定路径下的存储目录，比如使用公用目录保存发送的图片则使用 Environment.DIRECTORY_PICTURES
     * @param rootSubDir     在存储目录之下的再次分目录，类似于媒体库中的“相机”目录
     * @param filename       里面填真实文件路径或者文件名，如果有文件扩展名请在文件名中带上，否则保存的文件在媒体库中是不可见的
     * @param saveToStream   实际写入文件内容，顺利写入返回 true
     * @return 成功或失败
     */
    fun saveToPublicDirectory(
        context: Context,
        dirType: String,
        rootSubDir: String?,
        filename: String,
        saveToStream: (OutputStream) -> Boolean
    ): Boolean {
        // When rootSubDir is null, the file goes directly into the dirType folder.
        val directory = ensureDirectory(File(externalStorageDir, dirType))
        val actualDirectory = rootSubDir?.let {
            ensureDirectory(File(directory, rootSubDir))
        } ?: directory
        var success: Boolean
        val targetFile = File(actualDirectory, filename)
        var stream: OutputStream? = null
        try {
            // FileOutputStream(File) truncates any existing file at this path, so an earlier file
            // with the same name is overwritten.
            stream = SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile)
            // The lambda's return value decides success, and any exception it throws becomes false
            // in the catch.
            success = saveToStream(stream)
        } catch (e: Throwable) {
            Logger.tag("StorageUtil").error(e)
            success = false
        } finally {
            // The stream is closed before the broadcast, so the scanner sees the complete content.
            stream?.let { closeStream(it) }
        }
        if (success) {
            // 通知媒体库更新
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile))
            )
        }
        return success
    }

    /**
     * 保存到 Pictures 文件夹
     *
     * @param fileName 如果有文件扩展名请在文件名中带上，否则保存的文件在媒体库中是不可见的
     * @param saveToStream   实际写入文件内容，顺利写入返回 true
     * @return 成功或失败
     */
    fun saveBitmapToMedia(
        context: Context,
        subDir: String?,
        fileName: String,
        displayName: String?,
        mimeType: String?,
        saveToStream: (OutputStream) -> Boolean
    ): Boolean {
        // >= 10: 直接使用 MediaStore 保存图片到媒体库
        if (Build.VERSION.SDK_INT < 29) {
            // < 10: 保存图片到公用目录，并写入媒体库
            return saveToPublicDirectory(
                context,
                Environment.DIRECTORY_PICTURES,
                subDir,
                fileName,
                saveToStream = saveToStream
            )
        }
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        // When no display name is given, fileName is used.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName ?: fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // For example, subDir "Tutor" gives "Pictures/Tutor", and a null subDir gives just
        // "Pictures".
        val relativePath = subDir?.let {
            File.separator + it
        } ?: ""
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            "${Environment.DIRECTORY_PICTURES}$relativePath"
        )
        var imageUri: Uri? = null
        var stream: OutputStream? = null
        try {
            // A null insert or a null stream is turned into an IOException so that both cases
            // share the catch path.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")
            stream = resolver.openOutputStream(imageUri)
                ?: throw IOException("Failed to get output stream.")
            // The finally block still closes the stream before this result reaches the caller.
            return saveToStream(stream)
        } catch (e: Throwable) {
            // imageUri is set only after a successful insert, so only a record this call created
            // is removed.
            imageUri?.let { resolver.delete(it, null, null) }
            Logger.tag("StorageUtil").error(e)
            return false
        } finally {
            stream?.let { closeStream(it) }
        }
    }

    /**
     * A callback wrapper for Java callers. MainScope runs on the main dispatcher, so the callback
     * is invoked there, while saving runs on IO.
     */
    fun saveBitmapToMediaForJava(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        subDir: String?,
        fileName: String,
        mimeType: String?,
        displayName: String?,
        callback: (Boolean) -> Unit
    ) {
        MainScope().launch {
            val result = withContext(Dispatchers.IO) {
                saveBitmapToMedia(
                    context,
                    subDir,
                    fileName,
                    displayName,
                    mimeType,
                    saveToStream = {
                        if (!bitmap.compress(format, quality, it)) {
                            // A false return from compress becomes an exception, so
                            // saveBitmapToMedia deletes the new record and returns false.
                            throw IOException("Failed to save bitmap.")
                        }
                        true
                    }
                )
            }
            callback(result)
        }
    }

    /**
     * Flush errors and close errors are logged separately. Close is still tried if flush fails,
     * and neither IOException reaches the caller.
     */
    fun closeStream(stream: OutputStream) {
        try {
            stream.flush()
        } catch (e: IOException) {
            Logger.tag("StorageUtil").error(e)
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                Logger.tag("StorageUtil").error(e)
            }
        }
    }

    suspend fun saveVideoToGallery(
        context: Context,
        videoFile: File,
        fileName: String,
        displayName: String?,
        mimeType: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // >= 10: 直接使用 MediaStore 保存视频到媒体库
        if (Build.VERSION.SDK_INT < 29) {
            // < 10: 保存视频到公用目录，并写入媒体库
            return@withContext saveToPublicDirectory(
                context,
                Environment.DIRECTORY_DCIM,
                "Camera",
                fileName
            ) { stream ->
                SentryFileInputStream.Factory.create(FileInputStream(videoFile), videoFile).use {
                    it.copyTo(stream)
                }
                true
            }
        }
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            displayName ?: fileName
        )
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

        try {
            // A null insert returns false without logging.
            val videoUri = resolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return@withContext false

            val outPutStream = resolver.openOutputStream(videoUri)
            // Both the input and the output stream are closed by use when the copy ends.
            SentryFileInputStream.Factory.create(FileInputStream(videoFile), videoFile).use { input ->
                outPutStream?.use {
                    input.copyTo(it)
                }
            }
        } catch (e: Throwable) {
            // Any failure in insert, open or copy ends here with false.
            Logger.tag("StorageUtil").error(e, "saveVideoToMediaQ failed:")
            return@withContext false
        }
        true
    }
}
