/*
 * Click handler for one class item: each click first passes a fixed path, a fixed number and the
 * item to the owning delegate, then opens the class detail page from the item's id and student id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.elvilia.tutor.commondata.home.feed.ClassInfo;

public final class ClassItemClickListener implements View.OnClickListener {
    public final ClassInfo item;
    public final ClassInfoAdapterDelegate owner;

    public ClassItemClickListener(ClassInfoAdapterDelegate classInfoAdapterDelegate, ClassInfo classInfo) {
        this.owner = classInfoAdapterDelegate;
        this.item = classInfo;
    }

    @Override
    public final void onClick(View view) {
        ClassInfoAdapterDelegate classInfoAdapterDelegate = this.owner;
        ClassInfo classInfo = this.item;
        Intrinsics.checkNotNullParameter(classInfoAdapterDelegate, "this$0");
        Intrinsics.checkNotNullParameter(classInfo, "$item");
        // This call comes before navigation, so it has already run even if opening the page
        // throws.
        classInfoAdapterDelegate.openClassDetail("/click/classes/classMaterials", 28796L, classInfo);
        ClassPages.openClassDetail(classInfoAdapterDelegate.getContext(), classInfo.getId(), classInfo.getStudentId());
    }
}
