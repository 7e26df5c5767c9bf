/*
 * Gson model for one keynote's content: a content type string, several file URLs and an optional
 * page list. Any key missing from the JSON leaves its property null.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class KeynoteContent {
    @SerializedName("contentType")
    var type: String? = null

    @SerializedName("originPDFURL")
    var originPDFUrl: String? = null

    @SerializedName("docURL")
    var docUrl: String? = null

    @SerializedName("pptURL")
    var pptUrl: String? = null

    @SerializedName("webpURL")
    var webpUrl: String? = null

    @SerializedName("imageURL")
    var imageUrl: String? = null

    @SerializedName("quizPdfUrl")
    var quizPdfUrl: String? = null

    @SerializedName("pages")
    var pages: List<PDFPage>? = null
}
