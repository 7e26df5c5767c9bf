/*
 * Holds the product IDs, category, app version, device model, udid and optional vendor and host
 * version.
 */
package com.bramenia.android.appconfig.data

data class AppFlags @JvmOverloads constructor(
    val productId :Int, // 产品id
    val hostProductId :Int, // app所属的主产品ID
    val category: Int, // 端类型
    var appVersion: String, // app版本号
    var model: String,
    var udid: String,
    var vendor: String? = null,
    var hostVersion: String? = null
)
