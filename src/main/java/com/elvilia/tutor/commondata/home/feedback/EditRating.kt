package com.elvilia.tutor.commondata.home.feedback

/**
描述:  教师评价学生或者课程内容的实体
 */
data class EditRating(
    var text: String? = null
)
