/*
 * Lazily creates one process-wide SdkManager that owns five dispatchers. They are all built from
 * the application context, one shared DeviceInfo and the same scheduler, which stays null when
 * useScheduler is false. runRequest builds a one-off SdkRequest from an action and codes, sets its
 * mode to 1 and returns the result of send().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SdkManager {

    public final boolean enabled = true;

    public ScheduledExecutorService scheduler;

    public static SdkManager instance;

    public final MessageDispatcher messageDispatcher;
    public final EventDispatcher eventDispatcher;
    public final ConfigDispatcher configDispatcher;
    public final PushDispatcher pushDispatcher;
    public final ReportDispatcher reportDispatcher;
    public final Context context;
    public final DeviceInfo deviceInfo;

    public SdkManager(Context cxt, boolean useScheduler) {
        // Keeps the application context rather than the caller's, so holding it does not keep an
        // Activity alive.
        context = cxt.getApplicationContext();
        deviceInfo = new DeviceInfo();

        if (useScheduler) {
            // Created before the dispatchers so that every one of them receives the same executor.
            scheduler = (ScheduledExecutorService) BaseProfileCallback.newScheduledExecutor();
        }

        messageDispatcher = new MessageDispatcher(context, deviceInfo, scheduler, true);
        eventDispatcher = new EventDispatcher(context, deviceInfo, scheduler, true);
        configDispatcher = new ConfigDispatcher(context, deviceInfo, scheduler, true);
        pushDispatcher = new PushDispatcher(context, deviceInfo, scheduler, true);
        reportDispatcher = new ReportDispatcher(context, deviceInfo, scheduler, true);
    }

    public static SdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SdkManager.class) {
                // Second null check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new SdkManager(context, true);
                }
            }
        }
        return instance;
    }

    /**
     * With no codes, varargs passes a zero-length array, not null.
     */
    public boolean runRequest(String action, int... codes) {
        SdkRequest request =  new SdkRequest(context, scheduler, enabled);
        request.codes = codes;
        request.action = action;
        request.mode = 1;
        return request.send();
    }
}
