/*
 * Collects the app's log directories into per-user zip archives, uploads each archive to object
 * storage and reports each uploaded file's URL to a log endpoint. uploadLog drives the flow: the
 * volatile uploading flag blocks overlapping runs, zipDirectory packs the xlog, xCrash and net
 * directories on the IO dispatcher, and the archives are then uploaded one at a time, suspending
 * until each upload's callbacks finish. The archive paths are kept in pendingFiles so that
 * deletePendingFiles can remove them later. getLogDirectory and getNetDiagnoseDirectory create
 * their directories on demand before returning paths.
 */
package com.elvilia.tutor.launch.log

import com.elvilia.tutor.commondata.oss.LogUploadCallbackBody
import com.elvilia.tutor.log.epoch.lib.log.L
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.storage.storage.ResourceFileHelper
import com.elvilia.tutor.storage.storage.StorageUtil
import com.elvilia.tutor.upload.OSSApi
import com.elvilia.tutor.upload.data.UploadApi
import com.elvilia.tutor.util.showToastDefault
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AppUtils.getAppContext
import unnamed.BaseProfileCallback
import unnamed.DeviceInfoManager
import unnamed.Logger4.Companion.logger as AppLogger
import unnamed.StringFormatter
import unnamed.UploadManager
import unnamed.UserSessionManager
import unnamed.XLogHelper
import unnamed.resumeIfActive

public object LogManager {

    /**
     * Archive paths from the most recent uploadLog run, plus any salvage file; deletePendingFiles
     * reads them, and uploadLog clears and refills the list on each run.
     */
    private val pendingFiles: ArrayList<String> = ArrayList()

    /**
     * Volatile because it is checked on the caller's thread but reset inside the coroutine or its
     * exception handler.
     */
    @Volatile
    var uploading: Boolean = false

    // Packs every file found under the given directory into "<path>/<userId>.zip".
    private fun zipDirectory(path: String): String {
        val uid = UserSessionManager.getInstance().userId2
        val outFilePath = "$path/$uid.zip"
        AppLogger.info("try zipping files into a zip package, name = $outFilePath...")

        var list = arrayListOf<String>()
        var zipFile = File(outFilePath)
        // The archive is built only when StringFormatter.collectFiles returns true; otherwise the
        // code falls through to the empty-file fallback below.
        if (StringFormatter.collectFiles(path, list)) {
            var input: BufferedInputStream? = null
            var out: ZipOutputStream? = null
            try {
                // An archive that already exists is reused as-is and is not rebuilt with newer log
                // content.
                if (!zipFile.exists()) {
                    zipFile.parentFile.mkdirs()
                    val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))
                    out = zipOut
                    val bufferSize = 1024 * 1024
                    val buffer = ByteArray(bufferSize)
                    for (filePath in list) {
                        // A failure on one entry is printed and skipped, so the remaining files
                        // are still added to the archive.
                        try {
                            val ze = ZipEntry(filePath)
                            zipOut.putNextEntry(ze)
                            // This closes the stream from the previous entry before opening the
                            // next one; the last stream is closed in the finally block.
                            input?.close()
                            val stream = BufferedInputStream(FileInputStream(filePath), bufferSize)
                            input = stream
                            var len = stream.read(buffer, 0, buffer.size)
                            while (len != -1) {
                                zipOut.write(buffer, 0, len)
                                len = stream.read(buffer, 0, buffer.size)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                AppLogger.error("FileNotFoundException! e = %s", e.message)
                // Rethrown exceptions propagate out of withContext to the
                // CoroutineExceptionHandler in uploadLog, which resets uploading and calls onFail.
                throw RuntimeException(e)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("Exception! e = %s", e.message)
            } finally {
                AppLogger.info("finally close IO!")
                try {
                    input?.close()
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    AppLogger.error("IOException! e = %s", e.message)
                    throw RuntimeException(e)
                }
            }
        }

        // If no archive could be written, an empty file is created so that callers still get a
        // path that exists.
        if (!zipFile.exists()) {
            AppLogger.error("file $outFilePath does not exist!")
            try {
                zipFile.createNewFile()
            } catch (e: Exception) {
                AppLogger.error("create file $outFilePath fail! e = ${e?.message}")
            }
        }

        return outFilePath
    }

    public fun getLogDirectory(): String {
        val target = ResourceFileHelper.epochLogDir
        StorageUtil.ensureDirectory(target)
        return target.absolutePath
    }

    /**
     * Returns null only when the "net" folder still does not exist after
     * StorageUtil.ensureDirectory has been called.
     */
    public fun getNetDiagnoseDirectory(): String? {
        val target: File = File(getLogDirectory() + "/" + "net")
        StorageUtil.ensureDirectory(target)
        if (target.exists()) {
            return target.absolutePath
        }
        return null
    }

    public fun deletePendingFiles() {
        // Missing entries are logged and skipped. This includes the empty strings that uploadLog
        // stores when a directory was not zipped, because File("") does not exist.
        pendingFiles.forEach { k ->
            val file = File(k)
            if (!file.exists()) {
                AppLogger.error("file $k does not exist or already deleted!")
                return@forEach
            }
            file.delete()
        }
    }


    public fun uploadLog(onSuccess: (ArrayList<String>) -> Unit,
                         onFail: (String) -> Unit,
                         salvageFilePath: String?) {
        // A second call while a run is in progress only shows a toast; neither callback is invoked
        // for that call.
        if (uploading) {
            showToastDefault("uploading...")
            return
        }
        uploading = true

        val queryList = mutableListOf<Pair<String, String>>()
        val resUrls = ArrayList<String>()
        // Runs on Main so that the callbacks reach the caller on the main thread; only the zipping
        // moves to IO.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            uploading = false
            onFail(e.message ?: "")
        }) {
            val xlog = withContext(Dispatchers.IO) {
                zipDirectory(XLogHelper.getLogDirectory())
            }
            val xCrash = withContext(Dispatchers.IO) {
                val target: File = File(getLogDirectory() + "/" + "xCrash")
                StorageUtil.ensureDirectory(target)
                if (target.exists()) {
                    zipDirectory(target.absolutePath)
                } else ""
            }
            val net = withContext(Dispatchers.IO) {
                val target = getNetDiagnoseDirectory()
                target?.let {
                    zipDirectory(it)
                } ?: ""
            }
            // These paths are recorded before uploading starts, so the archives can be deleted
            // even if an upload fails.
            pendingFiles.apply {
                clear()
                add(xlog)
                add(xCrash)
                add(net)
            }
            salvageFilePath?.takeIf { it.isNotEmpty() }?.also { pendingFiles.add(it) }
            // Each pair maps an archive path to a type label used in logging; the salvage file is
            // added only when its path is non-empty.
            queryList.apply {
                add(Pair(xlog, "xlog"))
                add(Pair(xCrash, "xCrash"))
                add(Pair(net, "net"))
            }
            salvageFilePath?.takeIf { it.isNotEmpty() }?.also { queryList.add(Pair(it, "salvage")) }
            L.tag(BizTag.LogManager, ContainerTag.NativeContainer)
                .info("zipAbsPathListToType=$queryList")
            var tip: String = ""
            queryList.forEach { pair: Pair<String, String> ->
                val path = pair.first
                val fileName = pair.second
                AppLogger.info("uploading zipfile to oss! , localFilePath = $path")
                // Suspends until one of the upload callbacks resumes the continuation. Every
                // callback path resumes it; if one did not, the loop would never finish and
                // uploading would stay true.
                val result: String = suspendCancellableCoroutine<String> { continuation ->
                    L.tag(BizTag.LogManager, ContainerTag.NativeContainer)
                        .info("UploadManager uploadLogFile")
                    UploadManager.uploadFile(getAppContext(), path, "logs", {
                        //压缩包上传后，更新压缩包上传地址
                        val request = LogUploadCallbackBody(
                                downloadUrl = OSSApi.getFileUrl(it.second),
                                deviceId = DeviceInfoManager.getDeviceInfo().deviceId,
                                appVersion = DeviceInfoManager.getDeviceInfo().appVersion,
                                platform = DeviceInfoManager.getDeviceInfo().device,
                                model = DeviceInfoManager.getDeviceInfo().model,
                                userId = UserSessionManager.getInstance().userId2.toString(),
                        )
                        UploadApi.uploadLog(request).enqueue(null, object : BaseProfileCallback<Void>() {

                            override fun onSuccess(data: Void?) {
                                // A URL is recorded only after both the storage upload and the
                                // report to UploadApi succeed.
                                resUrls.add(OSSApi.getFileUrl(it.second))
                                continuation.resumeIfActive("upload_success")
                            }

                            override fun onError(e: Throwable?) {
                                continuation.resumeIfActive("upload_success")
                            }
                        })
                    }, {
                        continuation.resumeIfActive("upload_success")
                    })
                }
                L.tag(BizTag.LogManager, ContainerTag.NativeContainer)
                    .info("path=$path, type=$fileName,  uploadLogFile result=$result")
                // tip collects each result that differs from "upload_success", separated by "/",
                // for use in the onFail message.
                if (result != "upload_success") {
                    tip += result
                    tip += "/"
                }
            }
            uploading = false
            // The outcome depends only on resUrls. For example, if the xlog and net uploads are
            // reported but xCrash is not, resUrls holds two URLs in upload order and onSuccess
            // receives them.
            if (resUrls.isNotEmpty()) {
                onSuccess(resUrls)
            } else {
                onFail(tip)
            }
        }
    }
}
