/*
 * Wraps a drawable resource id as an ImgData that crosses a Parcel as one int.
 */
package com.elvilia.tutor.commonui.dialog.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class DrawableImg(
        @DrawableRes
        val resId: Int
) : ImgData() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back the single int that writeToParcel writes, so both must keep the
     * same field order.
     */
    companion object CREATOR : Parcelable.Creator<DrawableImg> {
        override fun createFromParcel(parcel: Parcel): DrawableImg {
            return DrawableImg(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrawableImg?> {
            return arrayOfNulls(size)
        }
    }


}
