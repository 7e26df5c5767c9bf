/*
 * Holds a popup's optional texts, and @Keep stops R8 from removing or renaming it.
 */
package com.elvilia.tutor.home.api

import androidx.annotation.Keep

@Keep
data class PopupUIConfig(
    val title: String?,
    val content: String?,
    val confirmBtnText: String?,
    val cancelBtnText: String?
)
