package com.vallenix.android.ytkresourcecache

import java.io.File
import java.io.InputStream
import unnamed.ResourceLoaders

internal class InnerLoaders(
    private val resourceLoaders: ResourceLoaders,
    private val assetsDirectory: String
) : Lazy<List<Any>> {

    /**
     * The loaders, in order: the cache folder, then the assets folder. Each takes the mapped file
     * name and gives its stream, or null when it does not hold it.
     */
    private val inner = lazy<List<Any>> {
        listOf<(String) -> InputStream?>(
            { name -> File(resourceLoaders.cacheDir, name).takeIf { it.isFile }?.inputStream() },
            { name -> runCatching { resourceLoaders.context.assets.open("$assetsDirectory/$name") }.getOrNull() }
        )
    }

    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: List<Any>
        get() = inner.value

}
