/*
 * Starts the MDID SDK with Clocks.identifierListener. If the call throws a NullPointerException,
 * it logs an event with the exception text.
 */
package com.bramenia.android.common.util

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import unnamed.Clocks
import unnamed.EventLog

private fun initMdidSdk(context: Context) {
    try {
        if (MdidSdkHelper.InitSdk(context, true, Clocks.identifierListener) != 1008614) {
            val status = MdidSdkStatus.NOT_SUPPORT
        }
    } catch (e: NullPointerException) {
        val status = MdidSdkStatus.NOT_SUPPORT
        EventLog.logEvent("/app/oaidHelper/initMdidSdkFailed") {
            addParam("exception", e.toString())
            null
        }
    }
}
