package com.elvilia.tutor.commondata.constant

/**
 * logic constant data of Edit Profile page
 */
object EditProfileConstant {

    /**
     * edit profile form --- input type
     */
    const val EDIT_PROFILE_INPUT_TYPE_PHONE = 0
    /**
     * Values 0..2 must stay distinct, as they tell input types apart.
     */
    const val EDIT_PROFILE_INPUT_TYPE_NAME = 1
    const val EDIT_PROFILE_INPUT_TYPE_EMAIL = 2

}
