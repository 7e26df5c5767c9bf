/*
 * Function object that gets an AppConfigClient from AppConfigRegistry.createClient, passing the
 * application context held by ApplicationHelper.
 */
package com.bramenia.android.common.helper

import com.bramenia.android.appconfig.AppConfigClient
import com.bramenia.android.appconfig.AppConfigRegistry
import unnamed.ApplicationHelper

internal object AppConfigClientFactory : () -> AppConfigClient {
    override fun invoke(): AppConfigClient {
        return AppConfigRegistry.createClient(ApplicationHelper.appContext)
    }
}
