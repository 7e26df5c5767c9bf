package com.elvilia.tutor.commondata.home.feedback

/**
 * @description 教师评分选项的文案
 */
data class ClassFlexboxRating(var labels: List<String>? = null)
