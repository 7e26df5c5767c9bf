/*
 * Function object meant to supply an OkHttp EventListener. It gets the YtkNetwork instance, then
 * throws NullPointerException.
 */
package com.zensazo.android.common.network.dns

import okhttp3.EventListener as HttpDnsEventListener
import unnamed.YtkNetwork

object HttpDnsEventListener2 : () -> HttpDnsEventListener? {
    override fun invoke(): HttpDnsEventListener? {
        YtkNetwork.getInstance()
        throw NullPointerException()
    }
}
