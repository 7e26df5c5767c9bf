/*
 * Gson model for one acceptable flag, true unless the JSON sets it.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class DeviceSuitable {
    @SerializedName("acceptable")
    var acceptable = true
}
