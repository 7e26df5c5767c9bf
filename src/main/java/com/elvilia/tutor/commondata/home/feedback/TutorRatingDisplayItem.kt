package com.elvilia.tutor.commondata.home.feedback

/**
 * @description
 *  成功编辑评语，回显的实体类
 */
data class TutorRatingDisplayItem @JvmOverloads constructor(
    var desc: String? = null,
    var score: Float? = null
)
