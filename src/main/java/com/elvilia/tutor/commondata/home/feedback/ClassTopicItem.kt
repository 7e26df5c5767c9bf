package com.elvilia.tutor.commondata.home.feedback

import com.elvilia.tutor.commondata.home.feed.LearningPlan

/**
 * @description
 *  教师评价学生（私教）- 课件进度
 */
data class ClassTopicItem @JvmOverloads constructor(val learningPlan: LearningPlan? = null, var selectIndex: Int = 0)
