/*
 * Base data type whose toString uses reflection, falling back to the default, and whose check
 * always passes.
 */
package com.bramenia.android.metis.data.common

import unnamed.ReflectionToString

public open class BaseData : ICheckable {
    public override fun toString(): String {
        return ReflectionToString.format(this, this::class.java) ?: super.toString()
    }

    public override fun isValid(): Boolean {
        return true
    }
}
