package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.commonui.statelayout.Status
import kotlinx.coroutines.CoroutineScope
import unnamed.LoadState

/**
 * Load State Observer collects the load state of the view model and
 * updates [HomeTimeSlotsFragment.binding.state] to Success/Error/Loading depending on the state.
 *
 */
class LoadStateObserver(private val fragment: HomeTimeSlotsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect keeps suspending while the flow emits, so this must run in its own coroutine.
        fragment.viewModel.loadStateFlow.collect {
            // The Success payload is not read here; only the layout state changes.
            when (it) {
                LoadState.Success -> fragment.binding.state.showContent()
                LoadState.Error -> fragment.binding.state.showStatus(Status.ERROR, null)
                LoadState.Loading -> fragment.binding.state.showLoading()
            }
        }
    }
}
