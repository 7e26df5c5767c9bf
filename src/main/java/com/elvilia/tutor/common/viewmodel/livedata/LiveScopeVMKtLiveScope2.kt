/*
 * Acts as a function that builds a fresh LiveScopeFactory on every call.
 */
package com.elvilia.tutor.common.viewmodel.livedata

import unnamed.LiveScopeFactory

internal object LiveScopeVMKtLiveScope2: Function0<LiveScopeFactory> {
    override fun invoke(): LiveScopeFactory {
        return LiveScopeFactory()
    }

}
