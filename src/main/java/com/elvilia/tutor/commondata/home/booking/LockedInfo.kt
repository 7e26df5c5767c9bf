package com.elvilia.tutor.commondata.home.booking

/**
 * 待办 timeslot 冲突时，服务器返回的对应学生锁定时间信息
 */
data class LockedInfo(

        /**
         * 学生 id
         */
        val studentId: Long? = null,

        /**
         * 学生昵称
         */
        val studentName: String? = null

)
