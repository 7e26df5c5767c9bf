/*
 * Reports the app's distribution vendor as a fixed, lazily created string.
 */
package com.elvilia.tutor.net.util

object VendorUtils {
    private val vendorLazy = lazy {
        "google_play"
    }
    @JvmStatic
    fun getVendor() = vendorLazy.value

}
