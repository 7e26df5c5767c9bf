package com.elvilia.tutor.commondata.home.feedback

/**
描述:  单选item实体
 */
data class SingleSelectItem @JvmOverloads constructor(val title: String, val labels: List<String>, var selectIndex: Int = 0)
