/*
 * Gson-mapped display settings: a materials tip, its color as a string, and whether uploading from
 * local storage is supported.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

data class PhoneDisplayConfig(
    @SerializedName("materialsTip")
    var materialsTip: String? = null,
    @SerializedName("materialsTipColor")
    var materialsTipColor: String? = null,
    @SerializedName("supportUploadFromLocal")
    var supportUploadFromLocal: Boolean? = null
)
