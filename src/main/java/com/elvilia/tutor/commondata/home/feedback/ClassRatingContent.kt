package com.elvilia.tutor.commondata.home.feedback

/**
 * @description
 *  教师评价学生（私教）- 上课快乐
 */
data class ClassRatingContent(
    var desc: String? = null,
    var content: String? = null
)
