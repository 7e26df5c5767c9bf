/*
 * Declares two composable lambdas that can be passed where content is expected. Each fills its
 * parent with a Box: one centres showLoading, the other shows the fixed text "content".
 */
package com.peltalio.elvilia.libcompose.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltalio.elvilia.libcompose.CText

val loadingIndicator: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The Box fills its parent, so Center alignment places the 80 dp showLoading in the middle
        // of the whole area.
        showLoading(
            modifier = Modifier
                .align(Alignment.Center)
                .size(80.dp)
        )
    }
}

val textContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        CText("content")
    }
}
