/*
 * Gson response wrapper that holds the classroom object as a nullable ClassInfo.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class ClassDetail {
  @SerializedName("classroom")
  var classroom: ClassInfo? = null

}
