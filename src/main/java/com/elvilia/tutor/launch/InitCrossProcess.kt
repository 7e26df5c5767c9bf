/*
 * Prepares MMKV storage, which has to happen before any MMKV instance is opened in the process.
 */
package com.elvilia.tutor.launch

import com.tencent.mmkv.MMKV
import unnamed.EpochApp

/** Init for every process of the app: MMKV storage. */
class InitCrossProcess(private val app: EpochApp) : () -> Unit {
    override fun invoke() {
        MMKV.initialize(app.context)
    }
}
