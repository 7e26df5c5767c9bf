package com.elvilia.tutor.commondata.home.feedback

/**
 * @description 教师评分里默写或语文朗读或单元测试选择题
 */
data class EditNoTitleRating(
    var text: String? = null
)
