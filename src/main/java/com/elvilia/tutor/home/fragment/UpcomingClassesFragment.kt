/*
 * Hosts the upcoming-classes list and wires a state layout, a swipe refresh and a multi-type
 * adapter to the view model. One ArrayList is given to the adapter and assigned to
 * viewModel.repo.items, so both refer to the same list object. Loads start from the state layout's
 * onLoading callback and from the swipe listener, and both call getPageItemList. Results come back
 * through observers on pageItemList and loadState that are tied to the view lifecycle.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.feed.ClassDateTitle
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.commondata.home.feed.NoBookings
import com.elvilia.tutor.commondata.home.feed.NoContentData
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.databinding.FragmentUpcomingClassesBinding
import com.elvilia.tutor.home.viewmodel.UpcomingClassesViewModel
import unnamed.BlankItemBinder
import unnamed.ClassDateTitleItemBinder
import unnamed.ClassInfoDelegate
import unnamed.MultiTypeAdapter
import unnamed.NoBookingsItemBinder
import unnamed.NoContentItemDelegate
import unnamed.PageItemListObserver
import unnamed.PagingScrollListener
import unnamed.ScreenCallbacks
import unnamed.StateChangedHandler
import unnamed.StatusBarUtils
import unnamed.UpcomingClassesObserver
import unnamed.ViewExtensionsKt2
import unnamed.CommonUtils

class UpcomingClassesFragment: BaseFragment(), ScreenCallbacks {

    var retryCount: Int = 0
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUpcomingClassesBinding
    val viewModel by viewModels<UpcomingClassesViewModel>()
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    val items: ArrayList<Any> = ArrayList()

    override fun onResume2() {

    }

    override fun onPause2() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentUpcomingClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Only the pair CONTENT plus loaded turns on the swipe refresh indicator; any other
        // status, or content not yet loaded, shows the loader instead.
        if (!(binding.state.status == Status.CONTENT && binding.state.loaded)) {
            binding.state.showLoading()
        } else {
            CommonUtils.toggleRefresh(binding.swipe, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup state layout
        binding.state.stateChangedHandler = StateChangedHandler("3")
        // Taps on the view with this id count as retry on the state layout.
        binding.state.setRetryIds(R.id.tvErrorRefresh)
        // Status bar height plus 47dp
        binding.state.setTopMargin(
            StatusBarUtils.getStatusBarHeight(requireContext()) +
                (context?.let { (it.resources.displayMetrics.density * 47f + 0.5f).toInt() } ?: 0)
        )
        binding.state.onLoading {
            viewModel.getPageItemList()
        }

        binding.swipe.setOnRefreshListener { viewModel.getPageItemList() }

        // Register item type bindings
        adapter.register(Blank::class.java, BlankItemBinder())
        adapter.register(ClassDateTitle::class.java, ClassDateTitleItemBinder())
        adapter.register(ClassInfo::class.java, ClassInfoDelegate())
        adapter.register(NoBookings::class.java, NoBookingsItemBinder())
        adapter.register(NoContentData::class.java, NoContentItemDelegate())

        // Setup recycler view
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        ViewExtensionsKt2.applyBackground(binding.recycler, 0, 20f, 20f, 0f, 0f, R.color.global_white, 0f, null)
        binding.recycler.adapter = adapter
        // The adapter gets the same list that is then assigned to repo.items, so the list must
        // stay this object.
        adapter.setItems(items)
        adapter.host = this

        // sync data between the viewmodel repository and adapter's items
        viewModel.repo.items = items

        // The listener receives the fragment itself, so it reaches the fragment's members
        // directly.
        binding.recycler.addOnScrollListener(PagingScrollListener(this))

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not get duplicates.
        viewModel.pageItemList.observe(viewLifecycleOwner, PageItemListObserver(this))
        viewModel.loadState.observe(viewLifecycleOwner, UpcomingClassesObserver(this))
    }
}
