/*
 * Request body for deleting a material, carrying nullable classroom, item id and material type
 * values under Gson keys.
 */
package com.elvilia.tutor.commondata.home.feed

import com.zensazo.android.common.data.BaseData
import com.google.gson.annotations.SerializedName

data class DeleteMaterialBody(
        @SerializedName("classroomId")
        val classroomId: Long?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("materialType")
        val materialType: Int?
) : BaseData()
