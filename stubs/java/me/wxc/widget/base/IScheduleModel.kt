// Stand-in for the schedule view's item model (the me.wxc schedule widget has no published
// coordinates): an item spans beginTime..endTime (epoch ms).
package me.wxc.widget.base

interface IScheduleModel {
    val beginTime: Long
    val endTime: Long
}
