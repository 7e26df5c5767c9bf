package unnamed

/** The texts of a StatefulLayout's error and empty states; a null one is not shown. */
data class StateText(
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val emptyTitle: String? = null,
    val emptyMessage: String? = null,
)
