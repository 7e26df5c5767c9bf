/*
 * Recolors the activity's text-count view whenever an observed boolean changes: true picks one
 * palette color and false picks another. The observer reads the activity's binding field on every
 * change, so it must fire only after that binding is set; otherwise it throws an
 * uninitialized-property error.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.elvilia.tutor.R;
import com.elvilia.tutor.databinding.ActivityClassChooseReasonBinding;
import com.elvilia.tutor.home.activity.ClassChooseReasonActivity;

public final class ChooseReasonObserver implements Observer {
    public final ClassChooseReasonActivity activity;

    public ChooseReasonObserver(ClassChooseReasonActivity classChooseReasonActivity) {
        this.activity = classChooseReasonActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        // The cast assumes the observed value is a Boolean, and a null value fails the not-null
        // check before any color is set.
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The true branch returns early, so the color below applies only when the value is false.
        if (it.booleanValue()) {
            ClassChooseReasonActivity classChooseReasonActivity = this.activity;
            ActivityClassChooseReasonBinding activityClassChooseReasonBinding = classChooseReasonActivity.binding;
            if (activityClassChooseReasonBinding != null) {
                activityClassChooseReasonBinding.tvTextNumber.setTextColor(classChooseReasonActivity.getResources().getColor(R.color.epoch_color_06));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ClassChooseReasonActivity classChooseReasonActivity2 = this.activity;
        ActivityClassChooseReasonBinding activityClassChooseReasonBinding2 = classChooseReasonActivity2.binding;
        if (activityClassChooseReasonBinding2 != null) {
            activityClassChooseReasonBinding2.tvTextNumber.setTextColor(classChooseReasonActivity2.getResources().getColor(R.color.epoch_color_01_25a));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
