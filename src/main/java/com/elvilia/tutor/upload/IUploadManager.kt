package com.elvilia.tutor.upload

import android.content.Context

/**
 * Callbacks default to no-ops, so callers may pass only context, path and directory.
 */
interface IUploadManager {
    /**
     * 上传文件
     * @param context 上下文
     * @param path 本地文件路径
     * @param directory 要上传到的文件夹
     * @param onSuccess 单个文件上传完成时回调
     * @param onAllSuccess 全部文件上传完成时回调
     */
    suspend fun uploadFile(
        context: Context,
        path: String,
        directory: String,
        onSuccess: (Pair<String, String>) -> Unit = {},
        onAllSuccess: (List<Pair<String, String>>) -> Unit = {}
    ): String
}
