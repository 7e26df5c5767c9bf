/*
 * Handles clicks on the third option of a three-box single choice. A click selects option three by
 * unchecking the first two boxes and checking the third. It then records index 3 on the item and
 * passes the item to the parent holder's view model.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.elvilia.tutor.commondata.home.feedback.SingleSelectItem;
import com.elvilia.tutor.home.holder.FeedSingleSelectThreeHolder;

public final class SingleSelectClickListener implements View.OnClickListener {
   public final FeedSingleSelectThreeHolder.ThreeViewHolder holderViews;
   public final SingleSelectItem item;
   public final FeedSingleSelectThreeHolder parentHolder;

   @Override
   public final void onClick(View view) {
      FeedSingleSelectThreeHolder.ThreeViewHolder holder = this.holderViews;
      SingleSelectItem item = this.item;
      FeedSingleSelectThreeHolder parent = this.parentHolder;
      // Each of the three captured references must be non-null, or a NullPointerException naming
      // it is thrown.
      Intrinsics.checkNotNullParameter(holder, "$holder");
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(parent, "this$0");
      // Acts only when the third box is not already checked. A repeated click therefore neither
      // changes the boxes nor notifies the view model again.
      if (!holder.getBinding().checkbox3.isChecked()) {
         holder.getBinding().checkbox1.setChecked(false);
         holder.getBinding().checkbox2.setChecked(false);
         holder.getBinding().checkbox3.setChecked(true);
         item.setSelectIndex(3);
         parent.getViewModel().selectOption(item);
      }
   }

   public SingleSelectClickListener(FeedSingleSelectThreeHolder.ThreeViewHolder holderViews, SingleSelectItem item, FeedSingleSelectThreeHolder parentHolder) {
      this.holderViews = holderViews;
      this.item = item;
      this.parentHolder = parentHolder;
   }
}
