/*
 * Body of the mark-read call; markPopupRead sends role as "2".
 */
package com.elvilia.tutor.home.api

import androidx.annotation.Keep

@Keep
data class MarkReadRequest(
        val role: String,
        val identifier: String,
        val type: String
)
