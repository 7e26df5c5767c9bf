/*
 * Passes the refresh layout's pull-to-refresh callback on to the fragment's paging delegate.
 */
package unnamed

import com.elvilia.tutor.home.fragment.AllClassesFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** A pull on the All classes list: its paging delegate loads the first page again. */
class SwipeLoadListener(private val fragment: AllClassesFragment, kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // If pagingDelegate is still null, the pull does nothing; every pull passes true to
        // scheduleLoad.
        fragment.pagingDelegate?.scheduleLoad(true)
    }
}
