package com.bramenia.android.common.helper

import java.io.File
import unnamed.ApplicationHelper
import unnamed.ClassMapping
import unnamed.DirectoryCreator

// Hands over the given root dir, then the configured root paths, then the app's files dir.
internal suspend fun DirectoryCreator.resolveRootDir(rootDir: File) {
    ensureDir(rootDir)
    val dirs = ClassMapping.rootDirNames.map { File(it) }
    // Guarded so ensureDirs is never called with an empty iterator.
    if (dirs.isNotEmpty()) {
        ensureDirs(dirs.iterator())
    }
    // Always handed over last.
    ensureDir(ApplicationHelper.application.filesDir)
}
