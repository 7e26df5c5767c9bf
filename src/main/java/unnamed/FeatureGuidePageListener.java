/*
 * Changes the feature-guide dialog's next button label as the pager moves. It reads the host
 * fragment's page array and binding each time a page is selected. Both must already be set, or the
 * callback throws.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.elvilia.tutor.R;
import com.elvilia.tutor.databinding.DialogFeatureGuideBinding;
import com.elvilia.tutor.home.fragment.FeatureGuideData;

public final class FeatureGuidePageListener extends ViewPager2.OnPageChangeCallback {
    public final FeatureGuideDialogFragment host;

    public FeatureGuidePageListener(FeatureGuideDialogFragment featureGuideDialogFragment) {
        this.host = featureGuideDialogFragment;
    }

    @Override
    public void onPageSelected(int position) {
        FeatureGuideDialogFragment host = this.host;
        FeatureGuideData[] pageData = host.getPages();
        if (pageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageData");
            throw null;
        }
        // Only the last index gets the finishing label. With 3 pages, position 2 shows
        // got_it_second and positions 0 and 1 show next. An empty array never matches, because no
        // position equals −1.
        if (position == pageData.length - 1) {
            DialogFeatureGuideBinding binding = host.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnNext.setText(R.string.got_it_second);
        } else {
            DialogFeatureGuideBinding binding = host.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnNext.setText(R.string.next);
        }
    }
}
