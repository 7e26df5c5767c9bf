/*
 * Gson wrapper that reads the JSON "keynotes" array into a nullable list.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class Keynotes {
    @SerializedName("keynotes")
    var keynotes: List<Keynote>? = null
}
