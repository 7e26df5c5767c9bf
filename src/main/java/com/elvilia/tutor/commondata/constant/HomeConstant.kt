/*
 * Holds intent keys and the integer codes for each home channel; the five codes are distinct.
 */
package com.elvilia.tutor.commondata.constant

object HomeConstant {
    const val KEY_LIVE_ROOM_ID = "key_live_room_id"

    //home channel
    const val HOME_CHANNEL = "home_channel"
    const val HOME_CHANNEL_DEFAULT = 0
    /**
     * Login is 4, not 3; code 3 belongs to the fill-info channel declared below.
     */
    const val HOME_CHANNEL_LOGIN = 4
    const val HOME_CHANNEL_SIGN_OLD = 1
    const val HOME_CHANNEL_SIGN_NEW = 2
    //sign div
    const val HOME_CHANNEL_LOGIN_FillINFO = 3
}
