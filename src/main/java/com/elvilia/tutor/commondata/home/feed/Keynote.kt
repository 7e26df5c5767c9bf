/*
 * Gson model of an uploaded teaching file with delete permissions, status, uploader role, type
 * codes and a nested content object. keynoteUrl has no storage of its own. Reading it picks a URL
 * from keynoteContent by that object's type string. Writing it creates keynoteContent if needed
 * and stores the URL in a field chosen by the numeric keynoteType. Because of that, keynoteType
 * has to be set before the URL is assigned.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class Keynote {
    @SerializedName("canConsultantDelete")
    var canConsultantDelete: Boolean? = null

    @SerializedName("canTeacherDelete")
    var canTeacherDelete: Boolean? = null

    @SerializedName("fileName")
    var name: String? = null

    @SerializedName("keynoteContentVO")
    var keynoteContent: KeynoteContent? = null

    @SerializedName("keynoteId")
    var id: Long? = null

    @SerializedName("keynoteStatus")
    var status: Int? = null

    @SerializedName("bizResourceId")
    var bizResourceId: Int? = null

    @SerializedName("uploaderRole")
    var uploaderRole:Int? = null // 1:老师上传，2:学生上传

    @SerializedName("createdTime")
    var createdTime: Long? = null

    @SerializedName("type")
    var type: Int? = null //1(PDF）、2(Image）、3(Document）、4(Doc)

    @SerializedName("keynoteType")
    var keynoteType: Int? = null //1(PDF）、2(Image）、3(Document）、4(Doc)

    var progress = 0
    var keynoteUrl: String?
        get() {
            // Example: type "PDF" returns originPDFUrl; a null type or any other string gives
            // null.
            return keynoteContent?.type?.let {
                when (it) {
                    "PPT" -> {
                        keynoteContent?.pptUrl
                    }
                    "IMAGE" -> {
                        keynoteContent?.imageUrl
                    }
                    "DOC" -> {
                        keynoteContent?.docUrl
                    }
                    "PDF" -> {
                        keynoteContent?.originPDFUrl
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        set(value) {
            // An empty KeynoteContent is created on first write so the URL has somewhere to go.
            this.keynoteContent =
                this.keynoteContent ?: KeynoteContent()
            this.keynoteContent.apply {
                // Example: keynoteType 1 writes originPDFUrl and 5 writes pptUrl; null or unlisted
                // codes such as 3 fall back to imageUrl.
                when (keynoteType) {
                    5 -> {
                        this?.pptUrl = value
                    }
                    1 -> {
                        this?.originPDFUrl = value
                    }
                    4 -> {
                        this?.docUrl = value
                    }
                    2 -> {
                        this?.imageUrl = value
                    }
                    else -> {
                        this?.imageUrl = value
                    }
                }
            }
        }

    /**
     * Role 1 counts as teacher, roles 2 and 5 both count as student, and null matches neither.
     */
    companion object {
        /**
         * 判断是否是教师上传
         */
        fun isTeacherUpload(uploaderRole:Int?) = uploaderRole == 1
        /**
         * 判断是否是学生上传
         */
        fun isStudentUpload(uploaderRole:Int?) = uploaderRole == 2 || uploaderRole == 5
    }
}
