/*
 * Builds a host-configured service of type T on first use. The lazy block registers a config built
 * from hostSetup with the host dispatcher, then expects that registration to have filled in
 * service.
 */
package com.elvilia.tutor.net.api

import unnamed.ApiConfigListener
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseApi<T> {
    abstract val name: String

    abstract val hostSetup: (ConfigBuilder.() -> Unit)

    private val initialized = AtomicBoolean(false)

    private val serviceLazy: Lazy<T> = lazy {
        // The flag limits registration to one run. If the block throws because service is still
        // null, Kotlin's lazy runs it again on the next call, which skips registering and only
        // rechecks service.
        if (initialized.compareAndSet(false, true)) {
            val setup = this.hostSetup
            val config = ConfigBuilder().apply(setup).build()
            config.callback = ApiConfigListener(this, config, 1)
            ApiHostManager.getDispatcher().register(config)
        }
        service ?: throw UninitializedPropertyAccessException("_service")
    }

    @JvmField
    var service: T? = null

    /** The service for the current host: a host switch rebuilds it after the first call registered the API. */
    fun getService(): T {
        return serviceLazy.value.let { service ?: it }
    }

    abstract fun createService(url: String): T

}
