/*
 * When called as a plain function, logs the connect-on-init event and starts
 * queryPurchasesAsyncBody in GlobalScope, so the caller returns without waiting for the query.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger

private class InitConnectAction : () -> Unit {
    override fun invoke() {
        Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null").info("connect on init()")
        PlayBillingHelper.apply {
            GlobalScope.launch {
                queryPurchasesAsyncBody()
            }
        }
    }

}
