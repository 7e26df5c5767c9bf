/*
 * A LiveData observer that passes each emitted filter straight to the fragment's applyFilter,
 * holding the fragment for as long as it is registered.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.commondata.home.feed.FilterClasses
import com.elvilia.tutor.home.fragment.AllClassesFragment

/** A filter confirmed in a picker: the list shows it and loads its classes. */
class RefreshObserver(private val fragment: AllClassesFragment) : Observer<FilterClasses> {
    override fun onChanged(value: FilterClasses) {
        fragment.applyFilter(value)
    }
}
