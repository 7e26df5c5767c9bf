package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 删除固定上课时间预告 response body
 */
data class DeleteRecurringClassTimePreviewResponse(
        val recurringTimes: List<RecurringTimeslotPreview>?,
        val deleteRecurringAlertTitle: String?,
        val deleteRecurringAlertFooter: String?,
        val options: List<Options>?
) : BaseData()
