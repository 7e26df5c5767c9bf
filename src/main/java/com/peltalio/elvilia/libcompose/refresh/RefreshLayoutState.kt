/*
 * Holds the refresh header's state as Compose state, starting at Stop. updateRefreshContentState
 * is the one setter.
 */
package com.peltalio.elvilia.libcompose.refresh

import androidx.compose.runtime.mutableStateOf

/** What a pull-to-refresh header shows; CSmartRefreshHeader recomposes when it changes. */
class RefreshLayoutState {
    val refreshContentState = mutableStateOf(RefreshContentStateEnum.Stop)

    fun updateRefreshContentState(state: RefreshContentStateEnum) {
        refreshContentState.value = state
    }
}
