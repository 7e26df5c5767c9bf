/*
 * Contract for opening a WeChat mini program by user name, path and state, and checking
 * installation.
 */
package com.elvilia.tutor.commondata.injection

interface IWeChatUtils {
  fun openMiniProgram(userName: String, path: String, state: Int)

  fun isWeChatInstalled(): Boolean

}
