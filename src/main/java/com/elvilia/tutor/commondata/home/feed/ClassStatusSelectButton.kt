package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

/**
 *  desc    : String 按鈕敘述
 *  value   : Int? 按鈕值
 */
data class ClassStatusSelectButton @JvmOverloads constructor(

    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("value")
    var value: Int? = null
)
