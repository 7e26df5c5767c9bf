/*
 * Parcelable holder for one guide entry: two drawable resource ids and a title and description.
 * writeToParcel and createFromParcel must keep the same field order (two ints, then two strings),
 * or fields are read into the wrong slots.
 */
package com.elvilia.tutor.home.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class FeatureGuideData(
    @DrawableRes val staticImage: Int = 0,
    @DrawableRes val dynamicImage: Int = 0,
    val titleText: String,
    val descText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureGuideData> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(staticImage)
        dest.writeInt(dynamicImage)
        dest.writeString(titleText)
        dest.writeString(descText)
    }

    class ParcelCreator : Parcelable.Creator<FeatureGuideData> {
        /**
         * The !! means a null string read back from the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FeatureGuideData {
            return FeatureGuideData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FeatureGuideData?> {
            return arrayOfNulls(size)
        }
    }
}
