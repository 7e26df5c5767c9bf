/*
 * Handles a tap on a class's reschedule control. It records the click through the owner, then
 * opens the reschedule dialog with a flag saying whether the class starts within a day of server
 * time.
 */
package unnamed;

import android.view.View;

import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.home.manager.RescheduleManager;

public final class ClassRescheduleClickListener implements View.OnClickListener {
    public final ClassInfoAdapterDelegate owner;
    public final ClassInfo item;

    @Override
    public void onClick(View view) {
        this.owner.openClassDetail("/click/classes/classReschedule", 28798L, item);
        Long startTime = item.getStartTime();
        long time = startTime == null ? 0L : startTime.longValue();
        long serverTime = NetworkStore.getInstance().getServerTime();
        // True when the start time is at most 86,400,000 ms (24 hours) after server time; e.g.
        // server 1,000,000 and start 50,000,000 leave 37,400,000, so true.
        boolean condition = (serverTime + 1000L * 60L * 60L * 24L) - time >= 0L;
        RescheduleManager.gotoRescheduleDialog(this.owner.requireFragment(),
                item.getId(),
                new RescheduleCallback(this.owner,
                        item,
                        condition));
    }

    public ClassRescheduleClickListener(ClassInfoAdapterDelegate owner, ClassInfo item) {
        this.owner = owner;
        this.item = item;
    }
}
