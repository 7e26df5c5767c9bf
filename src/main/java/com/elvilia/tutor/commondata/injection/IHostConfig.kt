/*
 * Host configuration contract: check online state from the network, initialize hosts, switch them
 * and register switch listeners.
 */
package com.elvilia.tutor.commondata.injection

interface IHostConfig {

    fun isOnlineAccordingToNetwork(): Boolean

    fun initHost(asyncRefreshIp: Boolean)

    fun switchHost(toOnline: Boolean)

    fun addSwitchHostListener(listener: (toOnline: String) -> Unit)
}
