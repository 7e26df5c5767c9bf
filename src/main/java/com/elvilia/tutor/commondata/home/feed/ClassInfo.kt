/*
 * Gson-mapped entry of the class feed list. A ClassInfo carries classroom, schedule, teacher,
 * student and live-room ids, status and type strings, start and end times, student, subject and
 * contact data, display and warning texts, and nested ClassFeedbackContent and ClassFeedbackTag
 * objects. Every field except isToday is nullable and stays null when its key is missing.
 * consultantName and learningPartnerName read as "-" when null, but Gson fills and reads the
 * backing field directly, so only Kotlin access sees that fallback. isToday is a local flag that
 * starts false.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the class, which Gson builds and fills through
 * reflection.
 */
@Keep
class ClassInfo {
    // 老師進哪間教室的id
    @SerializedName("classroomId")
    var id: Long? = null

    // 子頁面className建立所需參數
    @SerializedName("status")
    var classState: String? = null

    // 子頁面className建立所需參數
    @SerializedName("type")
    var classType: String? = null

    // 主要顯示於最外層列表的學生名字
    @SerializedName("studentName")
    var studentName: String? = null
    // 主要顯示於最外層列表的課程名稱
    @SerializedName("subject")
    var subjectName: String? = null

    // 課程上方的時間
    @SerializedName("startTime")
    var startTime: Long? = null
    @SerializedName("endTime")
    var endTime: Long? = null

    // 是否兌換完成
    @SerializedName("finished")
    var finished: Boolean? = null
    // 是否有回放
    @SerializedName("playback")
    var hasPlayback: Boolean? = null

    // 課前作業
    @SerializedName("homeworkId")
    var homeworkId: Int? = null
    @SerializedName("submitHomework")
    var submitHomework: Boolean? = null

    /**
     * Ids of keynotes tied to the class; this is null, not an empty list, when the key is absent.
     */
    @SerializedName("keynoteIds")
    var keynoteIds: List<Long>? = null

    // 以下為 類 class 專有欄位
    // 替代課註記
    @SerializedName("scheduleType")
    var scheduleType: String? = null
    // 無值時顯示 "-"
    @SerializedName("consultantName")
    var consultantName: String? = null
        get() = field ?: "-"
    /**
     * Unlike the name getters, this and learningPartnerPhone have no "-" fallback and read null
     * when absent.
     */
    @SerializedName("consultantPhone")
    var consultantPhone: String? = null
    @SerializedName("scheduleConfirmUrl")
    var scheduleConfirmUrl: String? = null
    // 無值時顯示 "-"
    @SerializedName("learningPartnerName")
    var learningPartnerName: String? = null
        get() = field ?: "-"
    @SerializedName("learningPartnerPhone")
    var learningPartnerPhone: String? = null
    @SerializedName("teacherId")
    var teacherId: Int? = null

    // 科目圖示
    @SerializedName("subjectIconUrl")
    var subjectIcon: String? = null

    // 學生頭像
    @SerializedName("studentAvatarUrl")
    var studentAvatarUrl: String? = null
    @SerializedName("studentId")
    var studentId: Long? = null

    // 上半部文字（用於只需要 1-2 個字的符號，e.g. 剛結束）
    @SerializedName("classroomStatus")
    var classroomStatus: String? = null

    // 下半部文字
    @SerializedName("classroomStatusDesc")
    var classroomStatusDesc: String? = null

    // 如果有值 則顯示於左下
    @SerializedName("warningStr")
    var warningStr: String? = null

    // 如果有值 則 toast 提示
    @SerializedName("toastStr")
    var toastStr: String? = null

    @SerializedName("scheduleId")
    var scheduleId: Int? = null

    @SerializedName("scheduleStatus")
    var scheduleStatus: String? = null

    @SerializedName("liveRoomId")
    var liveRoomId: Int? = null

    @SerializedName("feedClassroomType")
    var feedClassroomType: String? = null

    //自訂欄位
    var isToday: Boolean = false

    //自行點選狀態按鈕中回饋
    @SerializedName("classFeedbackContent")
    var classFeedbackContent: ClassFeedbackContent? = null

    //完成狀態標籤
    @SerializedName("classFeedbackTag")
    var classFeedbackTag: ClassFeedbackTag? = null

    //是否開啟課堂測驗
    @SerializedName("enableClassroomQuiz")
    var enableClassroomQuiz: Boolean? = null
}
