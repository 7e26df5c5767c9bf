/*
 * Makes any Modifier clickable with no ripple or other press indication, while still passing
 * through the enabled flag, accessibility label and role.
 */
package com.peltalio.elvilia.libcompose.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    clickable(
        enabled = enabled,
        indication = null,
        interactionSource = remember {
            MutableInteractionSource()
        },
        role = role,
        onClickLabel = onClickLabel
    ) {
        onClick.invoke()
    }
}
