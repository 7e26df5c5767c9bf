// Stand-in for the schedule view's item model (the me.wxc schedule widget has no published
// coordinates): an item spans beginTime..endTime (epoch ms); taskId names it (0: none).
package me.wxc.widget.base

interface IScheduleModel {
    val beginTime: Long
    val endTime: Long
    val taskId: Long get() = 0L
}
