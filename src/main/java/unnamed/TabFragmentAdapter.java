/*
 * Feeds a ViewPager2 from a fixed list of fragments: the page count is the list size, and each
 * position returns the fragment stored at that index. The list is kept by reference, so its
 * contents decide what the adapter serves.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvilia.tutor.common.base.BaseFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TabFragmentAdapter extends FragmentStateAdapter {

    @NotNull
    public final List<BaseFragment> fragments;

    public TabFragmentAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new fragment; a position outside the
        // list throws IndexOutOfBoundsException from List.get.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
