/*
 * Holds route path strings as compile-time constants, with each public PATH_ value built by
 * joining a group prefix to a page segment. The group forms the first path segment, so "/misc"
 * plus "/payLessons" gives "/misc/payLessons". Every piece is a const, so the string templates and
 * + joins are folded at compile time. The results can therefore be used wherever constants are
 * required, such as annotation arguments. PATH_ERROR is a message text rather than a path.
 */
package com.elvilia.tutor.commondata.arouter.data

object EpochRoutingTable {

    const val PATH_ERROR = "Path not found error"

    /**
     * Only GROUP_HOME, GROUP_CLASS and GROUP_FLUTTER are visible outside this object; the other
     * groups reach callers only through the finished PATH_ constants.
     */
    const val GROUP_HOME = "/home"
    private const val GROUP_LAUNCH = "/launch"
    private const val GROUP_LOGIN = "/login"
    const val GROUP_CLASS = "/class"
    private const val GROUP_LIVE = "/live"
    private const val GROUP_WEB = "/web"
    private const val GROUP_MISC = "/misc"
    const val GROUP_FLUTTER = "/flutter"

    /**
     * login lesson
     */
    const val PATH_LOGIN_ACTIVITY = "$GROUP_LOGIN/login"

    /**
     * launch lesson
     */
    private const val LOGIN_ACTIVITY = "/login"
    const val PATH_LAUNCH_ACTIVITY = "$GROUP_LAUNCH/launch"
    private const val LAUNCH_ACTIVITY = "/launch"
    const val PATH_GUIDE_ACTIVITY = "$GROUP_LAUNCH/guide"
    private const val GUIDE_ACTIVITY = "/guide"

    /**
     * misc lesson
     */
    const val PATH_SETTING_ACTIVITY = "$GROUP_MISC/setting"
    private const val SETTING_ACTIVITY = "/setting"
    private const val MY_PROFILE_ACTIVITY = "/myProfile"
    const val PATH_MY_PROFILE_ACTIVITY = "$GROUP_MISC/myProfile"
    const val PATH_EDIT_PROFILE_ACTIVITY = "$GROUP_MISC/editProfile"
    private const val EDIT_PROFILE_ACTIVITY = "/editProfile"
    /**
     * Sits under the home group rather than misc, so it resolves to "/home/purchase".
     */
    const val PATH_PURCHASE_ACTIVITY = "$GROUP_HOME/purchase"
    private const val PAY_LESSONS_MANAGEMENT_ACTIVITY = "/payLessons"
    const val PATH_PAY_LESSONS_MANAGEMENT_ACTIVITY = "$GROUP_MISC$PAY_LESSONS_MANAGEMENT_ACTIVITY"
    private const val PURCHASE_ACTIVITY = "/purchase"
    const val PATH_ABOUT_US_ACTIVITY = "$GROUP_MISC/aboutUs"
    private const val ABOUT_US_ACTIVITY = "/aboutUs"
    private const val ORDER_MANAGEMENT_ACTIVITY = "/orderManagement"
    /**
     * Wrapped over two lines only for width; the value is "/misc/orderManagement".
     */
    const val PATH_ORDER_MANAGEMENT_ACTIVITY =
        "$GROUP_MISC$ORDER_MANAGEMENT_ACTIVITY"
    private const val ORDER_DETAIL_ACTIVITY = "/orderDetail"
    const val PATH_ORDER_DETAIL_ACTIVITY = "$GROUP_MISC$ORDER_DETAIL_ACTIVITY"
    private const val CALENDAR_SUBSCRIBE = "/calendarSubscribe"
    const val PATH_CALENDAR_SUBSCRIBE = "$GROUP_MISC$CALENDAR_SUBSCRIBE"
    private const val CALENDAR_SUBSCRIBE_SECOND = "/calendarSubscribeSecond"
    const val PATH_CALENDAR_SUBSCRIBE_SECOND =
        "$GROUP_MISC$CALENDAR_SUBSCRIBE_SECOND"

    private const val LESSONS_MANAGEMENT_ACTIVITY = "/lessons"
    private const val CONSUMPTION_DETAILS_ACTIVITY = "/consumptionDetails"
    const val PATH_CONSUMPTION_DETAILS_ACTIVITY =
        "$GROUP_MISC$CONSUMPTION_DETAILS_ACTIVITY"

    /**
     * class lesson
     */
    private const val CLASS_DETAIL_ACTIVITY = "/detail"
    /**
     * Writes the segment inline instead of reusing CLASS_DETAIL_ACTIVITY; both hold "/detail"
     * today, but changing one will not change the other.
     */
    const val PATH_CLASS_DETAIL_ACTIVITY = "$GROUP_CLASS/detail"
    private const val CLASS_CANCEL_ACTIVITY = "/cancel"
    const val PATH_CLASS_CANCEL_ACTIVITY = "$GROUP_CLASS/cancel"
    private const val CLASS_CHOOSE_REASON_ACTIVITY = "/chooseReason"
    const val PATH_CLASS_CHOOSE_REASON_ACTIVITY = "$GROUP_CLASS/chooseReason"
    private const val CHOOSE_CLASS_TIME_ACTIVITY = "/chooseClassTime"
    const val PATH_CHOOSE_CLASS_TIME_ACTIVITY = "$GROUP_CLASS/chooseClassTime"
    private const val CALLING_ACTIVITY = "/calling"
    /**
     * Joins the flutter group rather than the class group, giving "/flutter/calling".
     */
    const val PATH_CALLING_ACTIVITY = "$GROUP_FLUTTER$CALLING_ACTIVITY"

    /**
     * home
     */
    private const val HOME_ACTIVITY = "/feed"
    /**
     * Uses + instead of a template; both are constant expressions, so "/home" + "/feed" becomes
     * "/home/feed".
     */
    const val PATH_HOME_ACTIVITY = GROUP_HOME + HOME_ACTIVITY
    private const val HOME_CLASSES = "/classes"
    const val PATH_HOME_CLASSES = GROUP_HOME + HOME_CLASSES
    /**
     * Unlike its neighbours, this has no leading slash and no group prefix, so it is a bare name
     * rather than a path.
     */
    const val HOME_CLASSES_ALL_CLASSES = "allClasses"
    private const val HOME_BOOKINGS = "/bookings"
    const val PATH_HOME_BOOKINGS = GROUP_HOME + HOME_BOOKINGS
    private const val HOME_CHAT = "/chat"
    const val PATH_HOME_CHAT = GROUP_HOME + HOME_CHAT
    private const val HOME_PROFILE = "/profile"
    const val PATH_HOME_PROFILE = GROUP_HOME + HOME_PROFILE
    private const val ALL_CLASSES_ACTIVITY = "/allClasses"
    const val PATH_ALL_CLASSES_ACTIVITY = GROUP_HOME + ALL_CLASSES_ACTIVITY

    /**
     * live
     */
    private const val LIVE_STUDENT_ACTIVITY = "/liveStudent"
    const val PATH_LIVE_STUDENT_ACTIVITY = "$GROUP_LIVE$LIVE_STUDENT_ACTIVITY"
    private const val REPLAY_LIVE_STUDENT_ACTIVITY = "/replayLiveStudent"
    const val PATH_REPLAY_LIVE_STUDENT_ACTIVITY = "$GROUP_LIVE$REPLAY_LIVE_STUDENT_ACTIVITY"

    /**
     * web
     */
    private const val WEBVIEW_ACTIVITY = "/webView"
    /**
     * Resolves to "/web/webView".
     */
    const val PATH_WEBVIEW_ACTIVITY = GROUP_WEB + WEBVIEW_ACTIVITY
}
