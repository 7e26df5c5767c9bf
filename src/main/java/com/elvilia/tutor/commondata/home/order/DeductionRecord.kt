/*
 * Gson model of one deduction entry, with amount and time both kept as strings read from JSON.
 */
package com.elvilia.tutor.commondata.home.order

import com.google.gson.annotations.SerializedName

class DeductionRecord {
    @SerializedName(value = "payAmount")
    var payAmount: String? = null

    @SerializedName(value = "payTimeStr")
    var payTimeStr: String? = null
}
