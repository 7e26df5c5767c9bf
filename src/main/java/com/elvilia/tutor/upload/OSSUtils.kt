/*
 * Builds object keys for uploads and image URLs carrying the OSS resize parameter. newAudioKey and
 * newFileKey build on uploadFileName, while newPicKey uses the app id and current time. The
 * one-argument getResizedImageUrl chooses its width from device memory, which is measured once,
 * lazily.
 */
package com.elvilia.tutor.upload

import android.app.ActivityManager
import android.content.Context
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.oss.IOSSUtils
import unnamed.AppUtils
import unnamed.DefaultIds

object OSSUtils : IOSSUtils {

    val imageResize:Lazy<Int>  = lazy {
        val am = AppUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        val memory = memoryInfo.totalMem
        // Devices with more than 2 GiB (2147483648 bytes) of total RAM get 0, meaning no resize;
        // all others get width 200.
        if (memory > 2147483648) 0 else 200
    }
    override fun getResizedImageUrl(url: String): String {
        // Example: url u on a low-memory device gives u?x-oss-process=image/resize,w_200.
        return imageResize.value.let {
            if(it > 0){
                "$url?x-oss-process=image/resize,w_$it"
            }else{
                url
            }
        }
    }


    override fun removeStartFile(file: String): String {
        var filename = file
        if (filename.startsWith("file://")) {
            filename = filename.substring(7)
        }
        return filename
    }

    /**
     * The same server time and path give the same name. Either hash can be negative, which yields
     * a double dash.
     */
    override fun uploadFileName(path: String): String = (DefaultIds.appId.toString() + "-" + NetworkStore.getInstance().serverTime).hashCode().toString() + "-" + path.hashCode()

    override fun newPicKey(): String = String.format("%d-%d.jpg", DefaultIds.appId, System.currentTimeMillis())

    override fun newAudioKey(path: String): String = uploadFileName(path) + ".aac"

    override fun newFileKey(path: String): String {
        // Takes everything after the first dot of the file name: "notes.v2.pdf" gives "v2.pdf".
        // Without a dot, the whole file name is kept.
        val fileFormat = path.substringAfterLast('/').substringAfter('.')
        return "${uploadFileName(path)}.$fileFormat"
    }

    /**
     * Unlike the one-argument overload, ignores device memory and always appends the given width.
     */
    override fun getResizedImageUrl(url: String?, width: Int): String = "$url?x-oss-process=image/resize,w_$width"
}
