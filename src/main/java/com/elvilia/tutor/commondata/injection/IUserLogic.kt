/*
 * Injected contract exposing the user, with 0 reserved as INVALID_USERID.
 */
package com.elvilia.tutor.commondata.injection

import com.elvilia.tutor.commondata.account.User

/**
 * Global user logic
 *
 */
interface IUserLogic {
  val user: User

  companion object {
    const val INVALID_USERID = 0
  }
}
