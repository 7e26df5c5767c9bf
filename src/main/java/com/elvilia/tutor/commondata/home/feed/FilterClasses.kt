/*
 * Class list filter state defaulting to current month, status 0, "All Status".
 */
package com.elvilia.tutor.commondata.home.feed

import java.util.Calendar

data class FilterClasses @JvmOverloads constructor(var month:Calendar = Calendar.getInstance(),var status:Int = 0,var statusDesc:String = "All Status",var isMenuShown:Boolean = false)
