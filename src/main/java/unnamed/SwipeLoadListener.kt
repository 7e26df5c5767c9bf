package unnamed

import com.elvilia.tutor.home.fragment.AllClassesFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A pull on the All classes list: its paging delegate loads the first page again. */
class SwipeLoadListener(private val fragment: AllClassesFragment, kind: Int) : SmartRefreshLayout.OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayoutComponent) {
        fragment.pagingDelegate?.scheduleLoad(true)
    }
}
