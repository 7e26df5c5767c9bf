/*
 * Builds an actor configuration for a fixed mock host with both ports at 80; only enablement comes
 * from Config.
 */
package com.bramenia.android.common.hollywood

import com.bramenia.android.common.configuration.Config
import unnamed.ActorConfig

internal object TutorActorConfigFactory : () -> ActorConfig {
    override fun invoke(): ActorConfig {
        return ActorConfig(Config.isHollywoodEnabled(), "mock-test.tutor.example", 80, 80, null, false, null, null, 32)
    }
}
