package com.bramenia.android.common.hollywood

import com.bramenia.android.common.configuration.Config
import unnamed.ActorConfig
import unnamed.R
import unnamed.ResUtils

internal object LiveActorConfigFactory : () -> ActorConfig {
    override fun invoke(): ActorConfig {
        // Host comes from a string resource; ports keep ActorConfig's defaults.
        return ActorConfig(enableHollywood = Config.isHollywoodEnabled(), ip = ResUtils.getString(R.string.live_hollywood_ip))
    }
}
