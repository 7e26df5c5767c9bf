/*
 * Wraps a nullable list of PanelFile entries read from the JSON field files.
 */
package com.elvilia.tutor.commondata.flutter

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

class PanelFileList : BaseData() {

    @SerializedName("files")
    var files : List<PanelFile>? = null

}
