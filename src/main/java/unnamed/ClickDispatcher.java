/*
 * Routes a view click to one of six handlers chosen by clickType. Each handler casts target to the
 * type it expects, so target and clickType must be paired correctly when the listener is built, or
 * the cast throws ClassCastException. Values 0 to 4 have their own cases. Every other value,
 * including negatives, treats target as a UserIdentityView and selects 2 on it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.dialog.BaseCommonDialog;
import com.elvilia.tutor.commonui.pager.CustomViewPager;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.databinding.DialogFeatureGuideBinding;
import com.elvilia.tutor.databinding.ItemFeatureGuidePageBinding;
import com.elvilia.tutor.home.fragment.FeatureGuideData;
import com.elvilia.tutor.home.fragment.HomeTimeSlotsFragment;
import com.elvilia.tutor.home.holder.ClassDetailHeaderHolder;
import com.elvilia.tutor.home.view.MaterialDeletePopupView;
import com.elvilia.tutor.home.view.UserIdentityView;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickDispatcher(Object target, int clickType){
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                BaseCommonDialog dialog = (BaseCommonDialog) target;
                // The dialog is handed a PostedRunnable built with code 4, which it runs through
                // runWhenResumed.
                dialog.runWhenResumed(new PostedRunnable(dialog, 4));
                break;
            }
            case 1: {
                FeatureGuideDialogFragment fragment = (FeatureGuideDialogFragment) target;
                CustomViewPager<FeatureGuideData> pager = fragment.pager;
                if (pager != null) {
                    // On the first pager page, back leaves the pager for the introduction page:
                    // the page root is shown, the pager and back button are hidden, and the next
                    // button is relabelled with feature_guide_start. On any later page it just
                    // moves one page back, for example from page 2 to page 1. A null pager makes
                    // the click do nothing.
                    if (pager.getCurrentItem() == 0) {
                        fragment.pageInitialized = false;
                        ItemFeatureGuidePageBinding pageBinding = fragment.pageBinding;
                        if (pageBinding != null) {
                            LinearLayout root = pageBinding.getRoot();
                            if (root != null) {
                                ViewExtensionsKt.visible(root);
                            }
                        }

                        CustomViewPager<FeatureGuideData> currentPager = fragment.pager;
                        if (currentPager != null) {
                            ViewExtensionsKt.gone(currentPager);
                        }
                        DialogFeatureGuideBinding binding = fragment.binding;
                        FontTextView btnBack = binding.btnBack;
                        ViewExtensionsKt.gone(btnBack);
                        binding = fragment.binding;
                        binding.btnNext.setText(R.string.feature_guide_start);
                        FeatureGuideData introduction = fragment.introduction;
                        Integer staticImage;
                        if (introduction != null) {
                            staticImage = introduction.getStaticImage();
                        } else {
                            staticImage = null;
                        }

                        // The skip text turns white only when the introduction has a static image
                        // id above zero. A null introduction or null image leaves the colour
                        // unchanged.
                        if (staticImage != null && staticImage > 0) {
                            binding = fragment.binding;
                            binding.btnSkip.setTextColor(fragment.getResources().getColor(R.color.white, null));
                        }
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() - 1);
                    }
                }
                break;
            }
            case 2: {
                HomeTimeSlotsFragment.handleClick((HomeTimeSlotsFragment) this.target, view);
                break;
            }
            case 3: {
                // The value 1 goes to the view model's clickEvent through postValue, which
                // delivers it later on the main thread.
                ClassDetailHeaderHolder holder = (ClassDetailHeaderHolder) this.target;
                ((ClassDetailViewModel) holder.viewModel.getValue()).clickEvent.postValue(1);
                break;
            }
            case 4: {
                MaterialDeletePopupView popupView = (MaterialDeletePopupView) this.target;
                Function0<Unit> deleteCallback = popupView.deleteCallback;
                // The delete callback is optional, but the popup is dismissed whether or not one
                // was set.
                if (deleteCallback != null) {
                    deleteCallback.invoke();
                }

                popupView.dismiss();
                break;
            }
            default: {
                UserIdentityView identityView = (UserIdentityView) this.target;
                identityView.updateSelection(2);
                break;
            }
        }

    }
}
