package com.elvilia.tutor.home.fragment

/**
 * Hides the filter menu and hands the current filter to the paging delegate.
 */
class FilterMenuCloseAction internal constructor(private val fragment: AllClassesFragment) :
    Function0<Unit?> {
    /**
     * Returns null when the delegate has not been created yet.
     */
    override fun invoke(): Unit? {
        // Cleared on the shared filter before it is handed over, so the delegate sees the menu as
        // closed.
        fragment.filter.isMenuShown = false
        return fragment.pagingDelegate?.updateFilterClasses(fragment.filter)
    }
}
