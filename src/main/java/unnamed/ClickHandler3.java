/*
 * One click listener serving three kinds of view, with the action chosen by the type code given at
 * construction; the two stored objects are cast to different types in each case. Type 0 forwards a
 * looping pager click, type 1 only checks its two arguments, and any other value logs an analytics
 * event and opens a class detail page.
 */
package unnamed;

import android.view.View;

import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.commonui.pager.LoopPagerAdapter;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler3(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Objects.requireNonNull((LoopPagerAdapter) this.first);
                LoopPagerAdapter adapter = (LoopPagerAdapter) this.first;
                PageViewHolder pageViewHolder = (PageViewHolder) this.second;
                int adapterPosition = pageViewHolder.getAdapterPosition();
                // A listener must be set and the holder must still have a position; -1 means the
                // holder is no longer bound, so the click is dropped.
                if (!(adapter.onItemClickListener == null || adapterPosition == -1)) {
                    // The looping adapter repeats its items, so the position is reduced modulo the
                    // real count: with 3 real items, adapter position 7 reports item 1.
                    int position = pageViewHolder.getAdapterPosition() % adapter.getRealCount();
                    adapter.onItemClickListener.onItemClick(view, position);
                    return;
                }
                return;
            case 1:
                EmptyItem emptyItem = (EmptyItem) this.first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
                Intrinsics.checkNotNullParameter(emptyItem, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                return;
            default:
                ClassInfoDelegate classInfoDelegate = (ClassInfoDelegate) this.first;
                ClassInfo classInfo = (ClassInfo) this.second;
                Intrinsics.checkNotNullParameter(classInfoDelegate, "this$0");
                Intrinsics.checkNotNullParameter(classInfo, "$item");
                AnalyticsTracker.reportEvent("/click/TutorClassRoom/ClickMaterialsIcon", 20955L);
                // The class id and student id both come from the clicked ClassInfo, and the
                // context comes from the delegate that created this listener.
                ClassPages.openClassDetail(classInfoDelegate.getContext(), classInfo.getId(), classInfo.getStudentId());
                return;
        }
    }
}
