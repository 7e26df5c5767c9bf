package com.elvilia.tutor.commondata.constant

/**
 * logic constant data of login
 */
object LoginConstant {

    /**
     * phone prise count down
     */
    const val TICKER_START = 60

    /**
     * login form --- choose which tab in open
     */
    const val LOGIN_INPUT_TYPE_PHONE = 0
    const val LOGIN_INPUT_TYPE_NAME = 1
    const val LOGIN_INPUT_TYPE_EMAIL = 2
    /**
     * PASSWORD (3) equals LOGIN_TO_FILLINFO; compare values only within one group.
     */
    const val LOGIN_INPUT_TYPE_PASSWORD = 3

    /**
     * login form --- to which div
     */
    const val LOGIN_TO_FILLINFO = 3
    const val TO_LOGIN_FILLINFO_PAGE = "loginFilInfoPage"

    /**
     * logic constants of sms
     */
    const val VERIFY_CODE_LEN = 6
    /**
     * 1 is the international calling code for the US and Canada.
     */
    const val COUNTRY_CODE_US = 1
    const val SMS_FROM_LOGIN = "login"
    const val SMS_FROM_SIGN = "sign"
    const val ARG_CHANNEL_ID = "channelId"
    const val LOGIN_IS_CREATE = "create"

    /**
     * login last page depends on which page
     */
    const val LOGIN_LAST_PAGE_DEFAULT = 0
    /**
     * These values overlap the input-type values; keep the groups apart.
     */
    const val LOGIN_LAST_PAGE_SUCCESSFUL = 1
    const val LOGIN_LAST_PAGE_FILL = 2
}
