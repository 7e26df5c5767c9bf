/*
 * Holds one panel file's name, integer type and path, each nullable and mapped by Gson through its
 * serialized name.
 */
package com.elvilia.tutor.commondata.flutter

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

class PanelFile : BaseData() {

    @SerializedName("fileName")
    var fileName : String? = null

    @SerializedName("type")
    var type : Int? = null

    @SerializedName("filePath")
    var filePath : String?= null

}
