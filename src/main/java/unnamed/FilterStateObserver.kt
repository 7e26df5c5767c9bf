/*
 * Reacts to filterState by opening DateWheelsViewDialog with the filter info, after copying the
 * fragment's current filter into that info.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.home.dialog.DateWheelsViewDialog
import com.elvilia.tutor.home.fragment.AllClassesFragment

/** A tap on the filter row's month: the month picker opens on the list's filter, once the filter info has come. */
class FilterStateObserver(private val fragment: AllClassesFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val filterInfo = fragment.viewModel.filterInfo.value ?: return
        // The fragment's filter replaces the info's copy first, so the picker starts from what the
        // list shows.
        filterInfo.filterClasses = fragment.filter
        // showDialogForJava can give null, and then no data is set.
        fragment.parentFragmentManager.showDialogForJava(
            DateWheelsViewDialog::class.java, fragment, DateWheelsViewDialog::class.java.simpleName, false, null, null
        )?.mData = filterInfo
    }
}
