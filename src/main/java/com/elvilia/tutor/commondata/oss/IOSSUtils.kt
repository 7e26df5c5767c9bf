/*
 * Declares helpers that turn image URLs into resized-image URLs and file paths into storage keys
 * and upload names.
 */
package com.elvilia.tutor.commondata.oss

interface IOSSUtils {
    fun getResizedImageUrl(url: String?, width: Int): String
    fun getResizedImageUrl(url: String): String

    fun newFileKey(path: String): String
    fun uploadFileName(path: String): String
    fun newAudioKey(path: String): String
    fun newPicKey(): String
    fun removeStartFile(file: String): String
}
