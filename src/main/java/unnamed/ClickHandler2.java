/*
 * Handles a click by running one of several actions, chosen by the caseId fixed at construction.
 * obj must be the object that matches that case, because each branch casts it to a specific
 * dialog, view or holder type, and a mismatch throws ClassCastException. Most branches dismiss or
 * cancel their owner, sometimes after running a callback, posting a value or tracking an event.
 * Case 7 is the stateful branch: it drives a feature-guide pager that is built on the first click
 * and then stepped page by page.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.pager.CustomViewPager;
import com.elvilia.tutor.commonui.pager.option.IndicatorOptions;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.databinding.DialogFeatureGuideBinding;
import com.elvilia.tutor.databinding.ItemFeatureGuidePageBinding;
import com.elvilia.tutor.debugwindow.view.DebugView;
import com.elvilia.tutor.debugwindow.view.DebugView$hidePanelWithAnimation$1$1;
import com.elvilia.tutor.home.dialog.SelectAvatarDialog;
import com.elvilia.tutor.home.dialog.SelectMaterialsDialog;
import com.elvilia.tutor.home.fragment.FeatureGuideData;
import com.elvilia.tutor.home.fragment.RequestResultDialogFragment;
import com.elvilia.tutor.home.holder.FilterClassesHolder;
import com.elvilia.tutor.home.view.MaterialDeletePopupView;
import com.elvilia.tutor.home.view.UserIdentityView;

import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ClickHandler2 implements android.view.View.OnClickListener {
    
    /**
     * Selects the branch in onClick; values outside 0–10 fall to the default branch.
     */
    public final int caseId;
    /**
     * The owner the chosen branch acts on; its runtime type must match caseId.
     */
    public final Object  obj;
    
    public ClickHandler2(Object item,int i) {
        this.caseId = i;
        this.obj = item;
    }

      @Override
    public final void onClick(View view) {
          switch (caseId)
          {
              // The first click switches the guide from its single intro page to the pager, and
              // later clicks step through pages.
              case 7:{
                  FeatureGuideDialogFragment dialog = (FeatureGuideDialogFragment) obj;
                  int tag =  FeatureGuideDialogFragment.DIALOG_STYLE;
                Intrinsics.g(dialog, "this$0");
                if (!dialog.pageInitialized) {
                    // Set before building, so this setup path runs only once per dialog; the pager
                    // is reused if it already exists.
                    dialog.pageInitialized = true;
                    if (dialog.pager == null) {
                        CustomViewPager pager = new CustomViewPager(dialog.getContext());
                        dialog.getLifecycle().addObserver(pager);
                        // The adapter is an inner class of the dialog, so it reads the dialog's
                        // pages.
                        pager.adapter = dialog.new PageAdapter();
                        pager.indicatorController.getState().offsetY = 0;
                        pager.indicatorController.getState().pageCount = 0;
                        // Indicator starts with zero page count and offset; style 4 and slide mode
                        // 4 are set on the shared options object.
                        pager.indicatorController.getState().options.indicatorStyle = 4;
                        int indicatorHeight = StringFormatter.dpToPx(36.0F);
                        IndicatorState state = pager.indicatorController.getState();
                        // Only the bottom bound is set, to the 36dp indicator height.
                        state.bounds = new IndicatorState.Bounds(0, 0, 0, indicatorHeight);
                        int indicatorCornerRadius = StringFormatter.dpToPx(4.0F);
                        pager.indicatorController.getState().options.cornerRadius = indicatorCornerRadius;
                        pager.indicatorController.getState().options.slideMode = 4;
                        int normalSlideWidth = StringFormatter.dpToPx(4.0F);
                        int slideWidth = StringFormatter.dpToPx(8.0F);
                        IndicatorOptions options = pager.indicatorController.getState().options;
                        // Each width is twice its converted value: the normal width is based on
                        // 4dp and the checked width on 8dp.
                        options.normalWidth = normalSlideWidth * 2;
                        options.checkedWidth = slideWidth * 2;
                        int slideHeight = StringFormatter.dpToPx(8.0F);
                        pager.indicatorController.getState().options.sliderHeight = slideHeight;
                        int normalColor = dialog.getResources().getColor(R.color.epoch_theme_color_20a);
                        int slideColor = dialog.getResources().getColor(R.color.epoch_theme_color);
                        options = pager.indicatorController.getState().options;
                        options.normalColor = normalColor;
                        options.checkedColor = slideColor;
                        // The page listener holds the dialog so it can react to page changes.
                        pager.pageChangeListener = new FeatureGuidePageListener(dialog);

                        FeatureGuideData[] pageData = dialog.pages;
                        if (pageData == null) {
                            Intrinsics.q("pageData");
                            throw null;
                        }
                        // Page data is required here; a null pages array ends this branch before
                        // the pager is created.
                        List pageList = ArraysKt___ArraysKt.X(pageData);
                        pager.create(pageList);

                        RecyclerView recyclerView = pager.getRecyclerView();
                        // With a zero view cache and prefetch off, the RecyclerView does not keep
                        // or bind pages ahead of the one on screen.
                        recyclerView.setItemViewCacheSize(0);
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if(layoutManager!=null)
                        {
                            layoutManager.setItemPrefetchEnabled(false);
                        }
                        DialogFeatureGuideBinding dialogBinding = dialog.binding;
                        if (dialogBinding == null) {
                            Intrinsics.q("binding");
                            throw null;
                        }
                        // The pager is added to the container before it is stored on the dialog,
                        // so a later click finds it already attached.
                        dialogBinding.pageContainer.addView(pager);

                        dialog.pager = pager;
                    }

                    // Shows the pager and hides the single-page layout it replaces.
                    CustomViewPager shownPager = dialog.pager;
                    if (shownPager != null) {
                      ViewExt.visible(shownPager);
                    }

                    ItemFeatureGuidePageBinding pageBinding = dialog.pageBinding;
                    if (pageBinding != null) {
                        LinearLayout pagelayout = pageBinding.getRoot();
                        if(pagelayout!=null){
                            ViewExt.gone(pagelayout);
                        }
                    }

                    DialogFeatureGuideBinding guideBinding = dialog.binding;
                    if (guideBinding == null) {
                        Intrinsics.q("binding");
                        throw null;
                    }

                    // The back button appears only after the pager is shown.
                    FontTextView btnback = guideBinding.btnBack;
                    ViewExt.visible(btnback);

                    guideBinding = dialog.binding;
                    if (guideBinding == null) {
                        Intrinsics.q("binding");
                        throw null;
                    }

                   guideBinding.btnNext.setText(R.string.next);
                   guideBinding = dialog.binding;
                    if (guideBinding == null) {
                        Intrinsics.q("binding");
                        throw null;
                    }

                    // Skip text turns to the 40% color once paging starts.
                    guideBinding.btnSkip.setTextColor(dialog.getResources().getColor(R.color.epoch_color_01_40a, null));
                } else {
                    CustomViewPager currentPager = dialog.pager;
                    if (currentPager != null) {
                        // From the second click on, the dialog is dismissed when the current item
                        // equals lastIndex, otherwise the pager moves forward one page.
                        int currentItem = currentPager.getCurrentItem();
                        FeatureGuideData[] pageData = dialog.pages;
                        int lastIndex ;
                        if (pageData == null) {
                            Intrinsics.q("pageData");
                            throw null;
                        }
                        lastIndex = ArraysKt___ArraysKt.J(pageData);
                        if (currentItem == lastIndex) {
                            dialog.dismiss();
                        } else {
                            currentPager.setCurrentItem(currentPager.getCurrentItem() + 1);
                        }
                    }
                }
                break;
              }
              case 8:
              {
                  RequestResultDialogFragment dialog = (RequestResultDialogFragment) obj;
                  Intrinsics.g(dialog, "this$0");
                  dialog.dismiss();
                  break;

              }

              case 0:
              {
                  Dialog dialog = (Dialog) obj;
                   int stylet = CommonAlertDialog.NONE;
                  Intrinsics.g(dialog, "$dialog");
                  // Cancels the plain dialog rather than dismissing it.
                  dialog.cancel();
                  break;
              }

              case 1:
              {
                  DebugView dialog = (DebugView) obj;
                  int height = DebugView.panelHeight;
                  Intrinsics.g(dialog, "this$0");
                  // Slides the detail container down by panelHeight over 300 ms; the attached
                  // listener receives the animation's end events.
                  ViewPropertyAnimator animator = dialog.detailContainer.animate().translationY((float)DebugView.panelHeight);
                  animator.setDuration((long)300);
                  animator.setListener(new  DebugView$hidePanelWithAnimation$1$1(dialog));
                  animator.start();
                  break;

              }

              case 2:
              {
                  DialogFragment dialog = (SimpleDialogFragment) obj;
                  int height = SimpleDialogFragment.DIALOG_STYLE;
                  Intrinsics.g(dialog, "this$0");
                  dialog.dismiss();
                  break;
              }

              case 3:
              {
                  OpenOrCloseRecurringTimeDialog dialog = (OpenOrCloseRecurringTimeDialog) obj;
                  int style = OpenOrCloseRecurringTimeDialog.DIALOG_STYLE;
                  Intrinsics.g(dialog, "this$0");
                  // The cancel callback runs before the dialog is dismissed.
                  dialog.onCancel.invoke();
                  dialog.dismiss();
                  break;
              }

              case 9:
              {
                  FilterClassesHolder dialog = (FilterClassesHolder) obj;
                  Intrinsics.g(dialog, "this$0");
                  ((FilterClassesViewModel) dialog.viewModel.getValue()).selectedFilter.postValue(0);
                  break;
              }

              case 10:
              {
                  MaterialDeletePopupView dialog = (MaterialDeletePopupView) obj;
                  int defaultType = MaterialDeletePopupView.defaultType;
                  Intrinsics.g(dialog, "this$0");
                  // The edit callback is optional; the popup is dismissed whether or not it is
                  // set.
                  Function0 callback = dialog.editCallback;
                  if (callback != null) {
                      callback.invoke();
                  }
                  dialog.dismiss();
                  break;
              }

              case 4:
              {
                  SelectAvatarDialog dialog = (SelectAvatarDialog) obj;
                  // Passes the clicked view on, so one listener instance can serve several views
                  // in that dialog.
                  SelectAvatarDialog.onViewClick(dialog,view);
                  break;

              }

              case 5:
              {
                  SelectMaterialsDialog dialog = (SelectMaterialsDialog) obj;
                  int style = SelectMaterialsDialog.DIALOG_STYLE;
                  Intrinsics.g(dialog, "this$0");
                  dialog.dismiss();
                  break;

              }

              case 6:
              {
                  UpgradeDialogFragment dialog = (UpgradeDialogFragment) obj;
                  int style = UpgradeDialogFragment.DIALOG_STYLE;
                  Intrinsics.g(dialog, "this$0");
                  // The ignore click is tracked before the upgrade dialog closes.
                  AnalyticsTracker.track("/click/epoch/ignore", 20063L);
                  dialog.dismiss();
                  break;

              }

              default:
              {
                  // Reached for every caseId other than 0–10; it selects identity 2 on the view.
                  UserIdentityView dialog = (UserIdentityView) obj;
                  int identityNone  = UserIdentityView.IDENTITY_NONE;
                  Intrinsics.g(dialog, "this$0");
                  dialog.updateSelection(2);
                  break;
              }

          }
       }
}
