/*
 * Two listeners that read the fragment's adapter and binding at the moment they fire, not when
 * they are created.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.home.fragment.UpcomingClassesFragment

/** Shows the upcoming classes' rows once the view model has rebuilt them (into the adapter's own list). */
class PageItemListObserver(private val fragment: UpcomingClassesFragment) : Observer<ArrayList<Any>> {
    override fun onChanged(value: ArrayList<Any>) {
        fragment.adapter.notifyDataSetChanged()
        fragment.binding.state.showContent()
    }
}

/** Shows the header's divider while the upcoming list is scrolled away from its top. */
class PagingScrollListener(private val fragment: UpcomingClassesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) is true while content lies above the visible area; it is checked
        // on every scroll step.
        fragment.binding.divider.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
