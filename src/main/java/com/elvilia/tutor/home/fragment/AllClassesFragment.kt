/*
 * Shows a paged list of classes narrowed by a shared month and status filter. Filter input comes
 * from the fragment's "init_params" JSON, from refreshPage parameters and from activity view model
 * observers; each path edits `filter` and calls applyFilter, which hands it to the paging delegate
 * and schedules a load. The delegate calls back into onRefresh and onLoadMore, which ask the view
 * model for pages, and results come back through the pageResult observer. The delegate and the
 * EventBus registration are tied to the view, so both are set up in onViewCreated.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.commondata.home.bus.FeedbackEvent
import com.elvilia.tutor.commondata.home.feed.FilterClasses
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.databinding.FragmentAllClassesBinding
import com.elvilia.tutor.home.paging.AllClassesPagingDelegate
import com.elvilia.tutor.home.viewmodel.AllClassesViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap
import unnamed.AllClassesObserver
import unnamed.AnalyticsTracker
import unnamed.ClassesAdapter
import unnamed.CommonUtils
import unnamed.FilterClassesViewModel
import unnamed.FilterStateObserver
import unnamed.MonthUtils
import unnamed.PagingCallback
import unnamed.ParamParser
import unnamed.RefreshObserver
import unnamed.ScreenCallbacks
import unnamed.StateChangedHandler
import unnamed.SwipeLoadListener

class AllClassesFragment : BaseFragment(), PagingCallback<Int>, ScreenCallbacks {
    lateinit var viewBinding: FragmentAllClassesBinding

    val viewModel by viewModels<AllClassesViewModel>()
    val activityViewModel by activityViewModels<FilterClassesViewModel>()

    /**
     * Mutable filter that is shared with the paging delegate and edited in place; the default
     * status is 0 and the month is the current time.
     */
    @JvmField
    var filter = FilterClasses(
        Calendar.getInstance(),
        0,
    )
    val adapter by lazy { ClassesAdapter() }

    @JvmField
    internal var pagingDelegate: AllClassesPagingDelegate? = null


    /**
     * Before onViewCreated the delegate is null, so the filter is only stored and nothing loads.
     */
    fun applyFilter(newFilter: FilterClasses) {
        filter = newFilter
        pagingDelegate?.updateFilterClasses(filter)
        pagingDelegate?.scheduleLoad(false)
    }

    override fun onTopLoading() {
        pagingDelegate?.addTopLoading()
    }

    /**
     * Missing keys fall back to status 0, "All Status" and the current time; a value that is not a
     * number makes toInt or toLong throw NumberFormatException. For example, {status="2"} gives
     * status 2, "All Status" and the current month.
     */
    override fun refreshPage(params: HashMap<String, String>) {
        super.refreshPage(params)
        val status = params["status"]?.toInt()
        val statusDesc = params["statusDesc"]
        val time = params["time"]?.toLong() ?: System.currentTimeMillis()
        filter.statusDesc = statusDesc ?: "All Status"
        filter.status = status ?: 0
        filter.month.timeInMillis = time
        applyFilter(filter)
    }

    override fun onPause2() {
    }

    override fun onResume2() {
    }


    /**
     * If content is already shown, this only turns on the swipe indicator, so loaded rows are not
     * swapped for the full loading view.
     */
    fun updateState() {
        if (viewBinding.state.status == Status.CONTENT && viewBinding.state.loaded == true) {
            CommonUtils.toggleRefresh(viewBinding.swipe, true)
        } else {
            viewBinding.state.showLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAllClassesBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pageResult.observe(
            viewLifecycleOwner,
            AllClassesObserver(this)
        )
        activityViewModel.filterState.observe(viewLifecycleOwner, FilterStateObserver(this))
        activityViewModel.statusFilter.observe(viewLifecycleOwner, StatusFilterObserver(this))
        activityViewModel.refreshTrigger.observe(viewLifecycleOwner, RefreshObserver(this))
        adapter.activity = requireActivity()
        adapter.host = this
        // The view can be created again while the fragment lives on, so the old delegate, still
        // bound to the old RecyclerView, is removed before a new one is added.
        pagingDelegate?.let {
            lifecycle.removeObserver(it)
        }
        pagingDelegate = AllClassesPagingDelegate(viewBinding.recycler, adapter, this)
        lifecycle.addObserver(pagingDelegate!!)
        viewBinding.state.stateChangedHandler = StateChangedHandler("3")
        viewBinding.state.setRetryIds(intArrayOf(R.id.tvErrorRefresh))
        // Both the first showLoading and the retry view (tvErrorRefresh) reach this callback and
        // trigger a forced load.
        viewBinding.state.onLoading {
            pagingDelegate?.scheduleLoad(true)
        }

        viewBinding.swipe.setOnRefreshListener(SwipeLoadListener(this, 1))
        viewBinding.state.showLoading()

        // This is paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)

        AnalyticsTracker.trackExpose("/expose/classes/allClassesShow", 28792)

        val jsonArgs = arguments?.getString("init_params")?.let {
            // A malformed string makes the JSONObject constructor throw JSONException.
            JSONObject(it)
        }
        if (jsonArgs != null) {

            val statusParam = jsonArgs.optString("status")
            val status = ParamParser.parseStatus(statusParam)

            // The null fallback is used only when the key is absent, and then the description
            // becomes "All Status".
            val statusDesc = jsonArgs.optString("statusDesc", null)

            val timeParam = jsonArgs.optString("time")
            val time = ParamParser.parseTime(timeParam) ?: System.currentTimeMillis()
            filter.statusDesc = statusDesc ?: "All Status"
            filter.status = status ?: 0
            filter.month.timeInMillis = time
            applyFilter(filter)
        }
    }

    /**
     * When no dialog is needed, only the loading UI is updated. Otherwise it fetches filter info
     * and the first page: elements 0 and 1 of monthRange as bounds, then offset 0 and 20 items.
     */
    override fun onRefresh(needShowDialog: Boolean) {
        if (!needShowDialog) {
            //显示
            updateState()
            return
        }
        viewModel.getFilterInfo()

        viewModel.getPageItemList(
            MonthUtils.monthRange(filter.month)[0],
            MonthUtils.monthRange(filter.month)[1],
            filter.status,
            0,
            20
        )
    }

    /**
     * The page key from the delegate is passed as the offset, with the same bounds, status and
     * page size of 20. isLoadMore is ignored.
     */
    override fun onLoadMore(it: Int, isLoadMore: Boolean) {
        viewModel.getPageItemList(
            MonthUtils.monthRange(filter.month)[0],
            MonthUtils.monthRange(filter.month)[1],
            filter.status,
            it as Int,
            20
        )
    }

    override fun onError() {
        viewBinding.state.showStatus(Status.ERROR, null)
    }

    fun onPageSelected() {
    }

    fun onPageUnselected() {
    }

    /**
     * Feedback events reload the list with the current filter.
     */
    @Subscribe
    fun onFeedbackEvent(event: FeedbackEvent) {
        pagingDelegate?.scheduleLoad(false)
    }

    override fun onResume() {
        super.onResume()
        updateState()
    }

    /**
     * The delegate registered in onViewCreated is detached here, so it gets no more lifecycle
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagingDelegate?.let {
            lifecycle.removeObserver(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
