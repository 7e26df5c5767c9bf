/*
 * Maps upload categories to MIME type strings in tag; AUDIO_FILE and VIDEO_FILE from FileType have
 * no entry.
 */
package com.elvilia.tutor.upload

enum class FileTypeStr(val tag: String) {
    /**
     * The only wildcard tag, matching any image subtype.
     */
    ALL_IMAGE_FILE("image/*"),
    IMAGE_FILE("image/jpeg"),
    ZIP_FILE("application/zip"),
    PDF_FILE("application/pdf"),
    PPT_FILE("application/vnd.ms-powerpoint"),
    PPTX_FILE("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    DOC_FILE("application/msword"),
    DOCX_FILE("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
}
