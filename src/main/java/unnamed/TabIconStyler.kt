/*
 * Picks the drawable for each home tab and sets the view's selected flag, so the selected or
 * normal look follows the view's state.
 */
package unnamed

import android.widget.ImageView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.HomePageTab

/** The icon of a home tab, in its selected or normal state. */
object TabIconStyler {
    @JvmStatic
    fun bind(icon: ImageView, tab: HomePageTab, selected: Boolean) {
        // The when has no else, so adding a HomePageTab value will not compile until that value is
        // given an icon.
        icon.setImageResource(
            when (tab) {
                HomePageTab.HOME -> R.drawable.ic_tab_home
                HomePageTab.BOOKINGS -> R.drawable.ic_tab_bookings
                HomePageTab.CHAT -> R.drawable.ic_tab_chat
                HomePageTab.MISC -> R.drawable.ic_tab_misc
            }
        )
        icon.isSelected = selected
    }
}
