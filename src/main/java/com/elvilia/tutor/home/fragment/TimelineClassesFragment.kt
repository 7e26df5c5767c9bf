/*
 * Shows a paged timeline of classes inside a status layout with a rounded top. Page loading is
 * handled by a TimelinePagingDelegate, which is built over the RecyclerView and the adapter. The
 * fragment is the delegate's PagingCallback, so load-more, top-loading, refresh and error events
 * come back here and are forwarded to the view model or the status layout. The view model's
 * uiState flow is collected into TimelineStateCollector for as long as the view exists. On resume,
 * the data is reloaded according to whether the delegate already holds a previous page key.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.databinding.FragmentTimelineClassesBinding
import com.elvilia.tutor.home.paging.TimelinePagingDelegate
import com.elvilia.tutor.home.viewmodel.TimelineClassesViewModel
import com.elvilia.tutor.router.EpochRouter
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.FeatureGuideDialogFragment
import unnamed.MultiTypeAdapter
import unnamed.PageKey
import unnamed.PagingCallback
import unnamed.RecyclerPagingHelper
import unnamed.RescheduleGuideData
import unnamed.ScreenCallbacks
import unnamed.StateChangedHandler
import unnamed.StatusBarUtils
import unnamed.ViewExtensionsKt2

class TimelineClassesFragment : BaseFragment(),
    ScreenCallbacks, PagingCallback<PageKey> {

    lateinit var binding: FragmentTimelineClassesBinding
    val viewModel by viewModels<TimelineClassesViewModel>()
    /**
     * This is assigned in onViewCreated and read by onResume and onResume2, so those calls depend
     * on the view having been created first.
     */
    lateinit var pagingDelegate: RecyclerPagingHelper<PageKey>

    /**
     * The adapter is created along with the fragment, but its activity and callback are only set
     * in onViewCreated.
     */
    val pagingContext = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimelineClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.state.apply {
            setStateChangedHandler(StateChangedHandler("3"))
            setRetryViewId(R.id.tvErrorRefresh)
            val fragmentContext = this@TimelineClassesFragment.context
            // The top margin is the status bar height plus 47 dp, rounded to the nearest pixel.
            // For example, density 3 gives 141.5 + 0.5 floored, which is 142 px. With no context,
            // the extra amount is 0.
            setTopMargin(
                StatusBarUtils.getStatusBarHeight(requireContext()) +
                    (fragmentContext?.let { (it.resources.displayMetrics.density * 47f + 0.5f).toInt() } ?: 0)
            )
            // Entering the loading state, including after a retry tap, asks the paging helper to
            // schedule a load with false.
            onLoading { pagingDelegate.scheduleLoad(false) }
        }

        // round the top corners
        ViewExtensionsKt2.applyBackground(
            binding.contentRoot, 0, 20f, 20f, 0f, 0f,
            R.color.global_white, 0f, null
        )

        // Pull-to-refresh is switched off, so refreshes come only from resume and the paging
        // callbacks.
        binding.swipe.setEnableRefresh(false)

        binding.btnAllClasses.setOnClickListener {
            EpochRouter.getPostcard("/home/allClasses").navigate(requireContext())
        }

        // The adapter needs its activity and callback before it is handed to the delegate.
        pagingContext.activity = requireActivity()
        pagingContext.callback = this
        pagingDelegate = TimelinePagingDelegate(binding.recycler, pagingContext, this)

        // The coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(TimelineStateCollector(this@TimelineClassesFragment))
        }

        AnalyticsTracker.track("/expose/classes/classesShow", 28788L)
    }

    override fun onResume() {
        // The first resume is skipped. Later resumes pass true when the delegate already holds a
        // previous page key.
        if (!isInitResume) {
            viewModel.refreshAllData(pagingDelegate.prevKey != null)
        }
        super.onResume()
    }

    override fun onResume2() {
        // This makes the same decision as onResume: the argument is simply whether prevKey is
        // non-null.
        if (pagingDelegate.prevKey == null) {
            viewModel.refreshAllData(false)
        } else {
            viewModel.refreshAllData(true)
        }
    }

    override fun onPause2() {
    }

    fun onScreenShown() {
    }

    fun onScreenHidden() {
    }

    override fun onLoadMore(pageKey: PageKey, append: Boolean) {
        // The meaning of the flag is inverted: append = true loads with loadToFuture = false, and
        // append = false loads with loadToFuture = true.
        viewModel.loadMoreData(pageKey, loadToFuture = !append)
    }

    override fun onTopLoading() {
        pagingDelegate.addTopLoading()
    }

    /**
     * byHand is ignored, and every refresh reloads from the first page.
     */
    override fun onRefresh(byHand: Boolean) {
        viewModel.loadFirstData()
    }

    override fun onError() {
        binding.state.showStatus(Status.ERROR, null)
    }

    fun showFeatureGuide() {
        val activity = requireActivity()
        val bundle = Bundle()
        bundle.putParcelable("introduction", RescheduleGuideData.introduction)
        bundle.putParcelableArray("page_data", RescheduleGuideData.pageData)
        // The key is passed to FeatureGuideDialogFragment in the arguments bundle together with
        // the introduction and page data.
        bundle.putString("show_key", "RESCHEDULE_REQUEST_GUIDE_SHOW")
        val tag = FeatureGuideDialogFragment::class.java.simpleName
        activity.supportFragmentManager.showDialogForJava(
            FeatureGuideDialogFragment::class.java, activity, tag, false, bundle, null
        )
    }

    fun toPageKey(info: ClassInfo?): PageKey? {
        // If either the start time or the id is null, no key is built and null is returned.
        val start = info?.startTime ?: return null
        val id = info.id ?: return null
        return PageKey(start, id)
    }
}
