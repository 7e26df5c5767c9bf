/*
 * A tab page base whose hooks have empty or null defaults. TabPage's onTabResumed maps to
 * onPageShown and PausableFragment's pause to onPageHidden.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.elvilia.tutor.common.base.BaseFragment
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView

/**
 * A page of the home activity's tabs. After its view is created it sets up its view models and
 * its unread count, and once laid out it gets onFirstLayout; when its tab is shown again or left
 * (TabPage, PausableFragment) it is shown or hidden.
 */
abstract class BaseScheduleFragment : BaseFragment(), TabPage, PausableFragment {
    /**
     * Starts false; nothing in this class reads or changes it.
     */
    var firstLayoutDone = false

    open fun onFirstLayout() {}

    open fun getScrollView(): ScrollListenerScrollView? = null

    open fun getLoadingView(): View? = null

    open fun getTopView(): View? = null

    open fun getHeaderView(): View? = null

    open fun initViewModel() {}

    open fun observeUnreadCount() {}

    open fun onPageShown() {}

    open fun onPageHidden() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order: view models, then the unread observer, then onFirstLayout, posted to the view's
        // queue so it runs after this call returns, typically once laid out.
        initViewModel()
        observeUnreadCount()
        view.post { onFirstLayout() }
    }

    override fun onTabResumed() = onPageShown()

    override fun pause() = onPageHidden()
}
