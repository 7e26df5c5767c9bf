/*
 * Wraps ARouter navigation and uses reflection on its Warehouse class to evict cached provider
 * instances. LazyServiceLookup resolves a service by path and passes it to cleanInstance.
 * cleanInstance removes the instance from Warehouse's providers map when the destination's
 * ServiceScope value is 2, so the cache does not serve that instance again. The Warehouse class
 * and its routes and providers maps are each looked up once, lazily, and become null if reflection
 * fails; cleanInstance then returns false.
 */
package com.elvilia.tutor.router

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.Logger
import unnamed.PostcardWrapper
import unnamed.ServiceScope

object EpochRouter {
    val warehouseClassLazy = lazy {
        val result = runCatching {
            Class.forName("com.alibaba.android.arouter.core.Warehouse")
        }
        result.exceptionOrNull()?.let {
            logger.error(it, "com.alibaba.android.arouter.core.Warehouse not found")
        }
        result.getOrNull()
    }
    val providersLazy = lazy {
        val result = runCatching {
            val clz = warehouseClassLazy.value
            val field = clz?.getDeclaredField("providers")
            field?.isAccessible = true
            field?.get(null) as? MutableMap<Class<*>, IProvider>
        }
        result.getOrNull()
    }
    /**
     * A lookup function that throws NullPointerException whenever it is invoked.
     */
    object LazyServiceMissing : () -> Any? {
        override fun invoke(): Any? {
            throw NullPointerException()
        }

    }
    private val routesLazy = lazy {
        val result = runCatching {
            val clz = warehouseClassLazy.value
            val field = clz?.getDeclaredField("routes")
            field?.isAccessible = true
            field?.get(null) as? Map<String, RouteMeta>
        }
        result.getOrNull()
    }
    val logger
        get() = Logger.tag("EpochRouter")
    /**
     * Returns the navigated instance even after it has been evicted from the cache. Any failure,
     * including a ClassCastException, is logged and yields null.
     */
    class LazyServiceLookup(private val path: String) : () -> Any? {
        override fun invoke(): Any? {
            val result = runCatching {
                val postcard = ARouter.getInstance().build(path)
                val result = postcard.navigation()
                val cleanResult = cleanInstance(postcard.path, result)
                logger.info("epoch_router cleanInstance result $cleanResult")
                result
            }
            result.exceptionOrNull()?.let {
                if (it is ClassCastException) {
                    logger.error(it, "service cast exception, path:$path")
                } else {
                    logger.error(it, "service not found, path:$path")
                }
            }
            return result.getOrNull()
        }

    }

    @JvmStatic
    fun getPostcard(path: String): PostcardWrapper {
        // The literal "Path not found error" is redirected to /launch/launch, and every other path
        // is built as given.
        return when (path) {
            "Path not found error" -> PostcardWrapper(ARouter.getInstance().build("/launch/launch"))
            else -> PostcardWrapper(ARouter.getInstance().build(path))
        }
    }

    fun cleanInstance(path: String, service: Any?): Boolean {
        if (service == null) {
            return false
        }
        // Holds the LogisticsCenter class lock while reading the routes map and removing from the
        // providers map.
        synchronized(com.alibaba.android.arouter.core.LogisticsCenter::class.java) {
            val meta = routesLazy.value?.get(path) ?: return false
            val clz = meta.destination as Class<out IProvider?>
            val singleton = clz.getAnnotation(ServiceScope::class.java)
            // Evicts only when the destination has ServiceScope value 2 and is of PROVIDER type,
            // and only when the cached instance equals the given service.
            if (singleton != null && singleton.value == 2) {
                if (meta.type != RouteType.PROVIDER) {
                    return false
                }
                val instance = providersLazy.value?.get(clz)
                if (instance == service) {
                    logger.info("epoch_router found cached, remove: $service")
                    providersLazy.value?.remove(clz)
                    return true
                }
            }

        }
        return false
    }
}
