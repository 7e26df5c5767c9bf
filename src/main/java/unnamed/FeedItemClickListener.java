/*
 * Handles a click by making the second of two checkboxes the only checked one, storing index 2 on
 * the feedback item and clearing the view model's technical-issue flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem;
import com.elvilia.tutor.home.holder.FeedSingleSelectTwoHolder;

public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedSingleSelectTwoHolder.TwoViewHolder holder;
    public final SingleSelectItem item;
    public final FeedSingleSelectTwoHolder owner;

    public FeedItemClickListener(FeedSingleSelectTwoHolder.TwoViewHolder twoViewHolder, SingleSelectItem singleSelectItem, FeedSingleSelectTwoHolder feedSingleSelectTwoHolder) {
        this.holder = twoViewHolder;
        this.item = singleSelectItem;
        this.owner = feedSingleSelectTwoHolder;
    }

    @Override
    public final void onClick(View view) {
        FeedSingleSelectTwoHolder.TwoViewHolder mHolder = this.holder;
        SingleSelectItem mItem = this.item;
        FeedSingleSelectTwoHolder this$0 = this.owner;
        Intrinsics.checkNotNullParameter(mHolder, "$holder");
        Intrinsics.checkNotNullParameter(mItem, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Acts only when checkbox2 is not yet checked, so clicking an option that is already
        // selected changes nothing; in that case the item's index and the view model flag are left
        // as they are.
        if (!mHolder.getBinding().checkbox2.isChecked()) {
            mHolder.getBinding().checkbox1.setChecked(false);
            mHolder.getBinding().checkbox2.setChecked(true);
            mItem.setSelectIndex(2);
            this$0.getViewModel().setHasTechnicalIssue(false);
        }
    }
}
