/*
 * Pairs a popup's identifier and type with its optional display texts.
 */
package com.elvilia.tutor.home.api

import androidx.annotation.Keep

@Keep
data class PopupVO(
    val identifier: String,
    val type: String,
    val uiConfig: PopupUIConfig?
)
