/*
 * Gson model splitting classes into today's and the next day's lists; either stays null when
 * absent.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class HomeClassInfoList {
    @SerializedName("nextDayClassrooms")
    var nextDayClassrooms:List<ClassInfo>? = null

    @SerializedName("todayClassrooms")
    var todayClassrooms:List<ClassInfo>? = null
}
