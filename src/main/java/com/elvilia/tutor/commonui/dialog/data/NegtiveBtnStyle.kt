/*
 * Enum of negative-button placements, each carrying a default color resource id and parcelled by
 * its constant name.
 */
package com.elvilia.tutor.commonui.dialog.data

import android.os.Parcel
import android.os.Parcelable
import com.elvilia.tutor.R

enum class NegtiveBtnStyle(
    val defaultColor: Int
): Parcelable {

    AT_POSITIVE_LEFT(R.color.global_white),
    AT_POSITIVE_BOTTOM(R.color.text_101),
    /**
     * BELOW_DIALOG stores 0 in place of a color resource id.
     */
    BELOW_DIALOG(0)
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NegtiveBtnStyle> {
        override fun createFromParcel(parcel: Parcel): NegtiveBtnStyle {
            // Reads the name written by writeToParcel; valueOf throws IllegalArgumentException
            // when that name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NegtiveBtnStyle?> {
            return arrayOfNulls(size)
        }
    }
}
