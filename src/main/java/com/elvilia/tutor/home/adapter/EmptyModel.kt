/*
 * Shared schedule model whose begin and end times are both zero.
 */
package com.elvilia.tutor.home.adapter

import me.wxc.widget.base.IScheduleModel

object EmptyModel : IScheduleModel {
    override val beginTime: Long = 0
    override val endTime: Long = 0
}
