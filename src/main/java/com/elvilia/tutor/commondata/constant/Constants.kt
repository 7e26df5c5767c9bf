package com.elvilia.tutor.commondata.constant

/**
 * define constant strings of component startActivity parameters
 */

object Constants {
    /**
     * Intent extra key; FROM_LOGOUT is one value it can carry.
     */
    const val KEY_FROM = "key_from"
    //sign up from logout
    const val FROM_LOGOUT = "fromLogout"

}
