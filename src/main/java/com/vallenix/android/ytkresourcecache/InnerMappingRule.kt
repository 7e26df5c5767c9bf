/*
 * Lazily yields the given MappingRule, or MappingRule.default when it is null.
 */
package com.vallenix.android.ytkresourcecache

import unnamed.MappingRule

internal class InnerMappingRule(
    private val mappingRule: MappingRule?
) : Lazy<MappingRule> {

    private val inner = lazy {
        mappingRule ?: MappingRule.default
    }

    /**
     * Stays false until value is first read, since both members delegate to inner.
     */
    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: MappingRule
        get() = inner.value

}
