package com.elvilia.tutor.commondata.home.feed

/**
 * @description
 *   教师评价学生（私教）- 上课快乐
 */
data class WriteFeedbackFlexbox(
    var tagInfoList:List<ClassFeedbackTagInfo>
)
