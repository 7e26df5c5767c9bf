package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.databinding.FragmentHomepageBinding
import com.elvilia.tutor.databinding.ItemHomePageTabBinding
import com.elvilia.tutor.home.viewmodel.RequestsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView
import unnamed.BaseScheduleFragment
import unnamed.DimensionUtil
import unnamed.HomepageOnPageChangeCallback
import unnamed.HomepageTabConfigurator
import unnamed.ViewMargins
import unnamed.RequestsFragment
import unnamed.ScreenCallbacks
import unnamed.StatusBarUtils
import unnamed.TabFragmentAdapter

class HomepageFragment : BaseScheduleFragment() {
    lateinit var binding: FragmentHomepageBinding

    var pagerAdapter: TabFragmentAdapter? = null

    val tabTitles = ArrayList<String>()
    val pageFragments = ArrayList<BaseFragment>()

    private val viewModel: RequestsViewModel by activityViewModels()

    override fun onFirstLayout() {
        // Runs once per instance. The margin is the status bar height plus 20dp rounded, e.g.
        // density 2.75 gives 55.5, so 55 px.
        if (firstLayoutDone) return

        // 状态栏高度加 20dp
        ViewMargins.setTopMargin(
            binding.tabLayout,
            StatusBarUtils.getStatusBarHeight(requireContext()) +
                (20.0f * requireContext().resources.displayMetrics.density + 0.5f).toInt()
        )

        firstLayoutDone = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomepageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScrollView(): ScrollListenerScrollView? {
        return null
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun observeUnreadCount() {
        viewModel.badgeCount.observe(this) { unreadCount ->
            // 在代码里动态设置 tabs badge 属性
            val tab = binding.tabLayout.getTabAt(1) ?: return@observe
            // Clipping is turned off on the tab and its parent so the badge can draw past the tab
            // bounds.
            tab.view.clipChildren = false; tab.view.clipToPadding = false
            (tab.view.parent as ViewGroup).clipChildren = false
            // Requires the tab's custom view to be set, or this throws.
            ItemHomePageTabBinding.bind(tab.customView!!).badge.setUnreadCount(unreadCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 tab 标题
        tabTitles.add(getString(R.string.home_tab_classes))
        tabTitles.add(getString(R.string.home_tab_requests))

        // 准备 tab 页面
        pageFragments.add(TimelineClassesFragment())
        // Titles and fragments must stay in the same order. Index 1 is requests, which the badge
        // observer depends on.
        pageFragments.add(RequestsFragment())

        // 添加 tab 页面
        pagerAdapter = TabFragmentAdapter(requireActivity(), pageFragments)
        binding.pager.apply {
            // With two pages, this keeps both alive, so switching tabs does not recreate them.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            registerOnPageChangeCallback(HomepageOnPageChangeCallback(this@HomepageFragment))
            isUserInputEnabled = false // 禁止滑动
        }
        TabLayoutMediator(binding.tabLayout, binding.pager, HomepageTabConfigurator(this@HomepageFragment, 2))
            .attach()
    }

    /**
     * Visibility is forwarded only to the current page, and only if it implements ScreenCallbacks.
     */
    override fun onPageShown() {
        (pageFragments[binding.pager.currentItem] as? ScreenCallbacks)?.onResume2()
    }

    override fun onPageHidden() {
        (pageFragments[binding.pager.currentItem] as? ScreenCallbacks)?.onPause2()
    }

    companion object {
        @JvmField
        val tabHeight = DimensionUtil.dpToPx(44.0f)

        @JvmField
        val tabPadding = DimensionUtil.dpToPx(16)
    }
}
