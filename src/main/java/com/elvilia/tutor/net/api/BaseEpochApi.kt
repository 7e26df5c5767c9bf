/*
 * Sets the API name to epoch and the host setup to configure(true, true) for every subclass.
 */
package com.elvilia.tutor.net.api

import unnamed.ConfigBuilder

abstract class BaseEpochApi<T : Any> : BaseApi<T>() {

    override val name: String = "epoch"

    override val hostSetup: (ConfigBuilder.() -> Unit) = {
        configure(true, true)
    }

}
