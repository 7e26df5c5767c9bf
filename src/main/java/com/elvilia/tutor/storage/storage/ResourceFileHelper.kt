/*
 * Lazily resolves a directory named "elvilia" and creates it on first access. It goes under the
 * app's external files directory when external storage is mounted and usable, and under the
 * internal file directory otherwise.
 */
package com.elvilia.tutor.storage.storage

import android.os.Environment

import java.io.File

import unnamed.AppUtils

/**
 * 日志文件放入 Android/data/<applicationId>/files/elvilia/ 目录中，外存不可用时放入内部文件目录。
 */
object ResourceFileHelper {
  val epochLogDir by lazy {
    val storageUtil = StorageUtil
    val context = AppUtils.getAppContext()
    val baseDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
      val externalRoot = context.getExternalFilesDir(null)
      if (externalRoot != null) {
        storageUtil.ensureDirectory(externalRoot)
        // The directory is checked again after ensureDirectory, so a path that is still not a
        // usable directory falls back to internal storage.
        if (externalRoot.exists() && externalRoot.isDirectory) {
          externalRoot
        } else {
          storageUtil.getInternalFileDir()
        }
      } else {
        storageUtil.getInternalFileDir()
      }
    } else {
      storageUtil.getInternalFileDir()
    }
    File(baseDir, "elvilia").apply { storageUtil.ensureDirectory(this) }
  }
}
