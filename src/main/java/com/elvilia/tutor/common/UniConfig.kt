/*
 * Holds a package mode and a product id (default 0), with flags derived from the mode.
 */
package com.elvilia.tutor.common

import com.zensazo.android.common.data.BaseData

data class UniConfig(
    val mode: PackageMode,
    val productId: Int = 0
) : BaseData() {
    val isOnline: Boolean
        get() = mode == PackageMode.ONLINE

    val isTest: Boolean
        get() = mode == PackageMode.TEST

    /**
     * True for both DEBUG and TEST.
     */
    val isNotOnline: Boolean
        get() = mode != PackageMode.ONLINE

    enum class PackageMode {
        DEBUG,
        TEST,
        ONLINE
    }
}
