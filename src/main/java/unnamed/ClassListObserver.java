/*
 * Replaces the detail screen's item list with each emitted ArrayList and redraws its adapter;
 * clearing before addAll makes the new list replace the old items rather than append to them.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.home.activity.ClassDetailActivity;

import java.util.ArrayList;

public final class ClassListObserver implements Observer {

    public final ClassDetailActivity activity;

    public ClassListObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList it = (ArrayList) o;
        ClassDetailActivity activity = this.activity;
        activity.items.clear();
        activity.items.addAll(it);
        activity.adapter.notifyDataSetChanged();
    }
}
