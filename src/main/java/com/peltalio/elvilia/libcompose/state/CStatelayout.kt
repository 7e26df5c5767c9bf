/*
 * Picks what a screen shows for its current CState. StateContent switches on the state inside a
 * full-size, top-centered Box and composes just the matching slot. StatefulLayout fills the
 * loading, error and empty slots with shared widgets. It pushes the error and empty views down by
 * a fifth of the height left after HeaderHeight. DefaultStateLayout builds the StateText from
 * string resources and hands everything to StatefulLayout.
 */
package com.peltalio.elvilia.libcompose.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.StateText
import unnamed.StringRes

/**
 * Subtracted from the available height before the top padding of the error and empty views is
 * worked out.
 */
val HeaderHeight = 160.dp

@Composable
fun StatefulLayout(
    state: CState,
    stateText: StateText,
    onRefresh : () -> Unit,
    content : @Composable () -> Unit
) {
    StateContent(
        state = state,
        loading = {
            loadingIndicator()
        },
        error = {
            BoxWithConstraints {
                // With a maxHeight of 760.dp the top padding is (760 - 160) / 5 = 120.dp, so the
                // view sits lower on taller screens.
                showError(
                    modifier = Modifier
                        .padding(
                            top = (this@BoxWithConstraints.maxHeight - HeaderHeight) / 5
                        ),
                    errorTitle = stateText.errorTitle,
                    errorDesc = stateText.errorMessage,
                    onRefresh = onRefresh
                )
            }
        },
        empty = {
            BoxWithConstraints {
                // Uses the same formula as the error view, so both appear at the same vertical
                // position.
                CEmpty(
                    modifier = Modifier
                        .padding(
                            top = (this@BoxWithConstraints.maxHeight - HeaderHeight) / 5
                        ),
                    emptyTitle = stateText.emptyTitle,
                    emptyDesc = stateText.emptyMessage
                )
            }
        },
        content = content
    )
}

@Composable
fun DefaultStateLayout(
    state: CState,
    onRefresh : () -> Unit,
    content : @Composable () -> Unit
) {
    // emptyTitle is not passed here, so StateText's own default for it applies.
    val mStateText = StateText(
        errorTitle = stringResource(StringRes.network_error),
        errorMessage = stringResource(StringRes.no_connection),
        emptyMessage = stringResource(StringRes.empty_tips)
    )
    return StatefulLayout(state, mStateText, onRefresh, content)
}

@Composable
fun StateContent(
    state: CState,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    empty: @Composable () -> Unit,

    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Only the matching branch is composed, so a change of state removes the previous slot
        // from the composition.
        when (state) {
            CState.Loading -> loading()
            CState.Error -> error()
            CState.Empty -> empty()
            CState.Content -> content()
        }
    }
}

// Preview
@Composable
fun CStateLayoutPreview() {
    // With state set to Loading, only the loading indicator renders, and textContent is never
    // composed.
    Box(modifier = Modifier.fillMaxSize()) {
        DefaultStateLayout(
            state = CState.Loading,
            onRefresh = {

            },
            content = {
                textContent()
            }
        )
    }
}
