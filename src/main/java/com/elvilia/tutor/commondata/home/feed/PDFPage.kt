/*
 * Gson-mapped page entry whose file URL, WebP URL and size are all null when absent.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class PDFPage {

    @SerializedName("fileURL")
    var fileURL: String? = null

    /**
     * The JSON key fileSize is read into the property named size.
     */
    @SerializedName("fileSize")
    var size: Long? = null

    @SerializedName("webpURL")
    var webpURL: String? = null
}
