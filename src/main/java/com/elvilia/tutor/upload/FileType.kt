/*
 * Lists upload file categories as plain constants, with no MIME strings attached.
 */
package com.elvilia.tutor.upload

enum class FileType {
    AUDIO_FILE,
    ALL_IMAGE_FILE,
    IMAGE_FILE,
    VIDEO_FILE,
    ZIP_FILE,
    PDF_FILE,
    PPT_FILE,
    PPTX_FILE,
    DOC_FILE,
    DOCX_FILE
}
