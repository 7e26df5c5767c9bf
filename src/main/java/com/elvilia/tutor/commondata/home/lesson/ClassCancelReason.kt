/*
 * A cancel reason read by Gson: a label, a numeric value and whether an extra description is
 * needed; value and needOtherDesc default to 0 and false.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class ClassCancelReason {
    /**
     * 描述
     */
    @SerializedName(value = "desc")
    var desc: String? = null

    @SerializedName(value = "value")
    var value: Int? = 0

    @SerializedName(value = "needOtherDesc")
    var needOtherDesc: Boolean? = false

    var select: Boolean? = false;
}
