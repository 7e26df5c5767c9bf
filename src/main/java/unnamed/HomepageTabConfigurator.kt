/*
 * TabLayoutMediator calls this for each position. It builds a fresh tab view with the title at
 * that position, using the fragment's shared tab height and padding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvilia.tutor.databinding.ItemHomePageTabBinding
import com.elvilia.tutor.home.fragment.HomepageFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives each of the homepage's [count] tabs its custom view (item_home_page_tab: title and badge). */
class HomepageTabConfigurator(private val fragment: HomepageFragment, private val count: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions at or past count keep the default tab view, so tabTitles is read only below
        // count.
        if (position >= count) return
        val item = ItemHomePageTabBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        item.text.text = fragment.tabTitles[position]
        // A view inflated without a parent has no layout params, so they are set here:
        // wrap-content width and the shared tab height.
        item.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, HomepageFragment.tabHeight)
        item.root.setPadding(HomepageFragment.tabPadding, 0, HomepageFragment.tabPadding, 0)
        tab.customView = item.root
    }
}
