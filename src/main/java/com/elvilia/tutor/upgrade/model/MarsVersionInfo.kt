/*
 * Parcelable response of the version endpoint, holding an optional alert, the current version and
 * an audit version string. Nested objects are written inline after a presence flag, and the
 * creator rebuilds them through their own creators in the same order.
 */
package com.elvilia.tutor.upgrade.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class MarsVersionInfo(
  val alert: Alert?,
  val currentVersion: Version?,
  val auditVersion: String?
) : BaseData(), Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      if (alert == null) {
        writeInt(0)
      } else {
        writeInt(1)
        alert.writeToParcel(this, flags)
      }
      if (currentVersion == null) {
        writeInt(0)
      } else {
        writeInt(1)
        currentVersion.writeToParcel(this, flags)
      }
      writeString(auditVersion)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MarsVersionInfo> {
      override fun createFromParcel(parcel: Parcel) = MarsVersionInfo(
        if (parcel.readInt() == 0) {
          null
        } else {
          Alert.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          Version.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<MarsVersionInfo>(size)
    }
  }
}
