package com.vallenix.android.ytkresourcecache

import unnamed.ResourceLoaders

internal class InnerLoaders(
    private val resourceLoaders: ResourceLoaders,
    private val assetsDirectory: String
) : Lazy<List<Any>> {

    /**
     * A throwing initializer is not cached, so isInitialized stays false and every value access
     * reruns this block.
     */
    private val inner = lazy<List<Any>> {
        ResourceLoaders.delegatedProperties[0]
        // The loader list is never built; initialization always fails.
        throw NullPointerException()
    }

    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: List<Any>
        get() = inner.value

}
