package com.elvilia.tutor.commondata.home.feedback

/**
 * @description
 *  教师评分或编辑评语时，改变后里面子Item的数据内容
 */
data class TutorRatingContent(
    var desc: String? = null,
    var content: String? = null
)
