/*
 * Routing contract for opening URLs in web screens, with nullable context and url.
 */
package com.elvilia.tutor.commondata.injection

import android.content.Context

interface IWebAppRouter {
  /**
   * By default this opens without a title bar, with an empty title and without forcing login.
   */
  fun toWebAppActivity(context: Context?, url: String?, showTitleBar: Boolean = false, title: String? = "", forceLogin: Boolean = false)

  fun toWebViewActivity(context: Context?, url: String?)
}
