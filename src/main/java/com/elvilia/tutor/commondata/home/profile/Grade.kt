/*
 * Grade option parsed by Gson, plus a local selection flag.
 */
package com.elvilia.tutor.commondata.home.profile

import com.google.gson.annotations.SerializedName

data class Grade @JvmOverloads constructor(
        @SerializedName("value")
        val value: Int = 0,
        @SerializedName("name")
        val name: String) {

    /**
     * Sits outside the constructor, so equals and hashCode ignore it.
     */
    var isSelected: Boolean = false

    override fun toString(): String {
        return "Grade(value=$value, name='$name')"
    }
}
