/*
 * Wraps an image URL as an ImgData that crosses a Parcel as one string.
 */
package com.elvilia.tutor.commonui.dialog.data

import android.os.Parcel
import android.os.Parcelable

data class UrlImg(
        val url: String
) : ImgData() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlImg> {
        override fun createFromParcel(parcel: Parcel): UrlImg {
            // The non-null assertion throws if the parcel holds a null string at this position.
            return UrlImg(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UrlImg?> {
            return arrayOfNulls(size)
        }
    }


}
