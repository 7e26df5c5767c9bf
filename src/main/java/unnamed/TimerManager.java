/*
 * Keeps tagged timers in a static weak map. Moves one timer, looked up by tag, between states 0 to
 * 3, starting or stopping it on each allowed change.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.WeakHashMap;

public final class TimerManager {

    /**
     * WeakHashMap drops an entry once its key string is no longer referenced anywhere else.
     */
    public static WeakHashMap<String, TagTimer> timers;
    public static final TagTimer.Builder timerBuilder;


    public static void setTimerState(int state, String key) {
        if (TextUtils.isEmpty(key)) {
            Log.e("TimerUtils", "The tag is empty or null！");
            return;
        }
        TagTimer timer = null;
        if (!TextUtils.isEmpty(key) && timers != null && timers.size() != 0) {
            timer = timers.get(key);
        }
        // An unknown tag or an empty map only logs.
        if (timer == null) {
            Log.e("TimerUtils", "Can't found timer by tag!");
        } else {
            // Only state 3 can move to 0, and that restart calls start(true). State 1 comes only
            // from 0 or 2, state 2 only from 1, and state 3 from any state.
            switch(state) {
                case 0:
                    if (timer.state == 3) {
                        timer.state = 0;
                        timer.start(true);
                    }
                    break;
                case 1:
                    if (timer.state == 0 || timer.state == 2) {
                        timer.state = 1;
                        timer.stop(false);
                    }
                    break;
                case 2:
                    if (timer.state == 1) {
                        timer.state = 2;
                        timer.start(false);
                    }
                    break;
                case 3:
                    timer.state = 3;
                    timer.stop(true);
                    break;
            }

        }
    }

    static {
        timers = new WeakHashMap();
        timerBuilder = new TagTimer.Builder();
    }
}
