/*
 * Gson model for one resource to preload: its type, URL and expiry time.
 */
package com.elvilia.tutor.commondata.home.resource

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

class PreloadResource: BaseData() {
    @SerializedName("resourceType")
    var resourceType: String? = null

    @SerializedName("resourceURL")
    var resourceUrl: String? = null

    /**
     * Starts at 0, so it is null only when the JSON sends null.
     */
    @SerializedName("expireTime")
    var expireTime: Long? = 0
}
