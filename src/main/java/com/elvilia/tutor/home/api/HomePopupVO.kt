/*
 * Response body carrying the popups returned by fetchHomePopup.
 */
package com.elvilia.tutor.home.api

import androidx.annotation.Keep

@Keep
data class HomePopupVO(
        val popupVOS: List<PopupVO>
)
