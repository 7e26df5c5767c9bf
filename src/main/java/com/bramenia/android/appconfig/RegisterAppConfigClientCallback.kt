package com.bramenia.android.appconfig

import com.bramenia.android.appconfig.AppConfigClient.AppConfigParams

// Default configuration step for a client's parameters; changes nothing.
internal class RegisterAppConfigClientCallback : (AppConfigParams) -> Unit {
    /**
     * Leaves every field of params as the caller set it.
     */
    override fun invoke(params: AppConfigParams) {}
}
