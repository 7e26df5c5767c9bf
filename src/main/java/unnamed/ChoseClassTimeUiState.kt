/*
 * Loading and Error are singletons, and Content compares by its nullable TimeRange. Because the
 * class is sealed, a when over the three needs no else.
 */
package unnamed

import com.elvilia.tutor.commondata.home.lesson.TimeRange

/** What the choose-time screen shows: loading, the class's time range (its schedule), or the error view. */
sealed class ChoseClassTimeUiState {
    object Loading : ChoseClassTimeUiState()
    data class Content(val timeRange: TimeRange?) : ChoseClassTimeUiState()
    object Error : ChoseClassTimeUiState()
}
