/*
 * A Parcelable holding two nullable avatar strings and a chat group name, so they can travel in a
 * Bundle.
 */
package com.elvilia.tutor.home.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RescheduleRequestSubmitExtra(
    var teacherAvatar: String?,
    var studentAvatar: String?,
    var chatGroupName: String?,
) : Parcelable
