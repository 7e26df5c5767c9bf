/*
 * Copies each value delivered to this observer into the activity's studentProfile field. A value
 * of another type throws ClassCastException, and null is stored as it is.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.commondata.home.feed.StudentProfile;
import com.elvilia.tutor.home.activity.ClassDetailActivity;

public final class ProfileObserver implements Observer {
    public final ClassDetailActivity activity;

    @Override
    public void onChanged(Object obj) {
        this.activity.studentProfile = (StudentProfile)obj;
    }

    public ProfileObserver(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }
}
