/*
 * Wraps the 24-hour checkbox handling in withLoadingState and returns whatever that yields.
 */
package com.elvilia.tutor.home.fragment

internal suspend fun HomeTimeSlotsFragment.handle24hCheckboxClick() = withLoadingState {
  handle24hChange()
}
