/*
 * Click listener shared by two kinds of list holder, where kind decides how the three untyped
 * references are cast. For kind 0 it handles the first box of a two-choice feedback question by
 * checking it, clearing the other, recording index 1 and setting hasTechnicalIssue on the view
 * model. Any other kind opens a delete/edit popup for a material keynote anchored at the row's
 * popup view, with its placement depending on layout direction.
 */
package com.elvilia.tutor.home.holder;

import android.content.Context;
import android.view.View;

import com.elvilia.tutor.commondata.home.feed.Keynote;
import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem;
import com.elvilia.tutor.commonui.popup.enums.PopupPosition;
import com.elvilia.tutor.home.view.MaterialDeletePopupView;

import unnamed.BaseItemDelegate;
import unnamed.FeedbackViewModel;
import unnamed.PopupConfig;
import unnamed.ViewUtils;

public final class HolderClickListener implements View.OnClickListener {

    /**
     * 0 selects the two-choice feedback branch; every other value selects the keynote branch.
     */
    public final int kind;
    /**
     * Its content depends on kind: a TwoViewHolder for kind 0, otherwise a Keynote.
     */
    public final Object first;
    /**
     * Its content depends on kind: a SingleSelectItem for kind 0, otherwise a
     * MaterialContentViewHolder.
     */
    public final Object second;
    public final Object owner;

    /**
     * The casts in onClick must match kind; for non-zero kinds the Keynote comes first and the
     * view holder second, the reverse of the parameter names.
     */
    public HolderClickListener(Object holder, Object item, BaseItemDelegate feedSingleSelectTwoHolder, int kind) {
        this.kind = kind;
        this.first = holder;
        this.second = item;
        this.owner = feedSingleSelectTwoHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FeedSingleSelectTwoHolder.TwoViewHolder twoViewHolder = (FeedSingleSelectTwoHolder.TwoViewHolder) this.first;
                SingleSelectItem singleSelectItem = (SingleSelectItem) this.second;
                FeedSingleSelectTwoHolder feedSingleSelectTwoHolder = (FeedSingleSelectTwoHolder) this.owner;
                // A click on an already checked box changes nothing, so the item and view model
                // are updated only on a real switch.
                if (!twoViewHolder.getBinding().checkbox1.isChecked()) {
                    twoViewHolder.getBinding().checkbox1.setChecked(true);
                    twoViewHolder.getBinding().checkbox2.setChecked(false);
                    singleSelectItem.setSelectIndex(1);
                    ((FeedbackViewModel) feedSingleSelectTwoHolder.getViewModel()).setHasTechnicalIssue(true);
                }
                return;
            }
            default: {
                Keynote item = (Keynote) this.first;
                MaterialContentHolder.MaterialContentViewHolder mtHolder = (MaterialContentHolder.MaterialContentViewHolder) this.second;
                MaterialContentHolder mtEditHolder = (MaterialContentHolder) this.owner;
                Integer keynoteType = item.getKeynoteType();
                Context context = mtHolder.getBinding().viewPopup.getContext();
                MaterialDeletePopupView popupView = new MaterialDeletePopupView(keynoteType, context);
                // In RTL the popup opens to the left of the anchor with the rtl flag set;
                // otherwise it is centred horizontally with no explicit position.
                if (ViewUtils.isRtl(mtEditHolder.getContext())) {
                    mtEditHolder.getContext();
                    PopupConfig config = new PopupConfig();
                    config.rtl = ViewUtils.isRtl(mtEditHolder.getContext());
                    config.requestFocus = true;
                    config.anchorView = mtHolder.getBinding().viewPopup;
                    config.popupPosition = PopupPosition.Left;
                    // Both configurations request focus and turn off dismissal by the back key.
                    config.dismissOnBackPressed = Boolean.FALSE;
                    popupView.popupConfig = config;
                    popupView.initView();
                } else {
                    mtEditHolder.getContext();
                    PopupConfig config = new PopupConfig();
                    config.requestFocus = true;
                    config.anchorView = mtHolder.getBinding().viewPopup;
                    config.dismissOnBackPressed = Boolean.FALSE;
                    config.centerHorizontal = Boolean.TRUE;
                    popupView.popupConfig = config;
                    popupView.initView();
                }
                // Delete gets the keynote and both holders, while edit needs only the keynote.
                popupView.setDeleteCallback(new DeleteKeynoteAction(item, mtEditHolder, mtHolder));
                popupView.setEditCallback(new EditKeynoteAction(item));
                return;
            }
        }
    }
}
