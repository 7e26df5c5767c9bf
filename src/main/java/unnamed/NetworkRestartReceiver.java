/*
 * On any broadcast it receives, resumes the tracker's sender when the device reports being online
 * and the tracker's waitingForResume flag is set; while offline it does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkRestartReceiver extends BroadcastReceiver {

    public final TrackerHolder tracker;

    public NetworkRestartReceiver(TrackerHolder tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkMonitor.isOnline(context)) {
            CodecUtils.logError("QuickTracker", "restart track event: %s", "online true");
            TrackerHolder tracker = this.tracker;
            // The flag is only read here, not changed, so resume runs on each online broadcast for
            // as long as the flag stays set.
            if (tracker.waitingForResume.get()) {
                tracker.sender.resume();
            }
        }
    }
}
