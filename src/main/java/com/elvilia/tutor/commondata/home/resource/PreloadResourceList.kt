/*
 * Gson wrapper whose resources array becomes a list of PreloadResource, or null if absent.
 */
package com.elvilia.tutor.commondata.home.resource

import com.google.gson.annotations.SerializedName

class PreloadResourceList {

    @SerializedName("resources")
    var resourceList: ArrayList<PreloadResource>? = null
}
