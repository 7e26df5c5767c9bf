/*
 * Holds the classroom read by Gson from the "classroom" key; it stays null when the key is absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.google.gson.annotations.SerializedName

class CancelClassInfo {
    /**
     * 课程
     */
    @SerializedName(value = "classroom")
    var classroom: ClassInfo? = null
}
