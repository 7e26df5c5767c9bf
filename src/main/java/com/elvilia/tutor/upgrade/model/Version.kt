/*
 * Parcelable pair of a download url and a version string, written and read in that order.
 */
package com.elvilia.tutor.upgrade.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class Version(
  val url: String?,
  val version: String?
) : BaseData(), Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(url)
      writeString(version)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Version> {
      // This reads url and then version, mirroring writeToParcel; swapping the order would
      // exchange the two fields.
      override fun createFromParcel(parcel: Parcel) = Version(
        parcel.readString(),
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<Version>(size)
    }
  }

}
