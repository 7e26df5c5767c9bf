/*
 * Supplies the live actor configuration, reading the enabled state from Config and the host from a
 * string resource on each invocation.
 */
package com.bramenia.android.common.hollywood

import com.bramenia.android.common.configuration.Config
import unnamed.ActorConfig
import unnamed.R
import unnamed.StringResources

internal object LiveActorConfigFactory : () -> ActorConfig {
    override fun invoke(): ActorConfig {
        // The last argument ORs bit values together: 4 or 8 or 32 = 44.
        return ActorConfig(Config.isHollywoodEnabled(), StringResources.getString(R.string.live_hollywood_ip), 0, 0, null, false, null, null, 4 or 8 or 32)
    }
}
