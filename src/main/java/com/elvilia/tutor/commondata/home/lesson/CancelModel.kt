package com.elvilia.tutor.commondata.home.lesson

import com.zensazo.android.common.data.BaseData

/**
 * cancelReasonValue and otherDesc may be null, but closeTeacherTimeslot must always be given.
 */
class CancelModel (

    /**
     * 对应 ClassCancelReason.value
     */
    var cancelReasonValue: Int?,

    /**
     * 如果 ClassCancelReason.needOtherDesc 为 true，
     * 这里要把填写的原因描述给提交上去。
     *
     * 否则这里不给填
     */
    var otherDesc: String?,

    var closeTeacherTimeslot: Boolean
) : BaseData()
