/*
 * Observer that, for each new string value, sets the activity's submit-enabled flag to whether the
 * text has at least 500 characters, with null counting as 0, then updates the submit button from
 * isReasonValid.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.home.activity.ClassChooseReasonActivity;

public final class ReasonLengthObserver implements Observer {
    public final ClassChooseReasonActivity activity;

    public ReasonLengthObserver(final ClassChooseReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object o) {
        final String s = (String) o;
        this.activity.getViewModel().getSubmitEnabled().setValue(((s != null) ? s.length() : 0) >= 500);
        this.activity.setSubmitButtonState(this.activity.isReasonValid());
    }
}
