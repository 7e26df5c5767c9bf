package com.peltalio.elvilia.libcompose.refresh

import androidx.compose.runtime.Composable
import com.peltalio.elvilia.libcompose.CText

/**
 * Lambdas kept in an object exist once and are reused by every caller.
 */
object ComposableSingletonsCSmartRefreshKt {

    // Default header content: the lottie refresh header bound to the layout state.
    val defaultHeader: @Composable RefreshLayoutState.() -> Unit = {
        CSmartRefreshHeader(this)
    }

    // Simple text content.
    val pullToRefreshContent: @Composable () -> Unit = {
        CText("PullToRefresh")
    }
}
