/*
 * Parcelable alert settings for a version check. Each nullable Long and Boolean field is written
 * as a 0/1 presence flag followed by its value, and the creator reads the fields back in the same
 * order.
 */
package com.elvilia.tutor.upgrade.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class Alert(
  val alertInterval: Long?,
  val alertKey: String?,
  val alertText: String?,
  val alertType: String?,
  val forceUpdate: Boolean?
) : BaseData(), Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      if (alertInterval == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeLong(alertInterval)
      }
      writeString(alertKey)
      writeString(alertText)
      writeString(alertType)
      if (forceUpdate == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // A true forceUpdate is stored as 1 then 1, false as 1 then 0, and null as a single 0.
        writeInt(if (forceUpdate) 1 else 0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Alert> {
      override fun createFromParcel(parcel: Parcel) = Alert(
        if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt() != 0
        }
      )

      override fun newArray(size: Int) = arrayOfNulls<Alert>(size)
    }
  }
}
