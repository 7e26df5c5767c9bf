/*
 * Measures and clears two on-disk caches: an audio folder under the external package directory and
 * an image disk cache under the app cache directory. Both public calls take one mutex, so a size
 * sum never runs during a deletion.
 */
package com.elvilia.tutor.home.manager

import com.elvilia.tutor.storage.storage.StorageUtil
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppUtils
import unnamed.FileHelper
import unnamed.Logger4

object CacheManager {
    private val mutex = Mutex()
    /**
     * Built on first use, inside whichever locked call comes first; that access also makes sure
     * the audio folder exists.
     */
    private val diskUsageDirs: Array<File> by lazy {
        arrayOf(
            File(StorageUtil.externalPackageDir, "audio").apply {
                StorageUtil.ensureDirectory(this)
            },
            File(AppUtils.getAppContext().cacheDir, "/image_manager_disk_cache")
        )
    }

    /**
     * 获取磁盘占用
     */
    suspend fun getCacheSize(): Long {
        mutex.withLock {
            var size = 0L
            for (dir in diskUsageDirs) {
                size += calculateSize(dir)
            }
            return size
        }
    }

    suspend fun clearDisk() {
        mutex.withLock {
            // Any failure is logged and swallowed, so directories after the failing one stay
            // undeleted in that call.
            try {
                Logger4.tag("behavior").info("开始清除缓存...")
                for (dir in diskUsageDirs) {
                    FileHelper.delete(dir)
                }
            } catch (e: Throwable) {
                Logger4.tag("SettingActivity").e(e, "clearDisk onFailure ");
            }
        }
    }

    /**
     * 计算目录大小
     */
    private fun calculateSize(targetFile: File): Long {
        if (!targetFile.exists()) {
            return 0
        }
        var size = 0L
        // Plain files passed here give 0 because listFiles returns null. Example: a folder with a
        // 100-byte file and a subfolder holding 50 bytes sums to 150.
        targetFile.listFiles()?.forEach {
            if (it.exists()) {
                size += if (it.isDirectory) {
                    calculateSize(it)
                } else {
                    it.length()
                }
            }
        }
        return size
    }

}
