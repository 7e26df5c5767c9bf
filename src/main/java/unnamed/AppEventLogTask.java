/*
 * Forwards one app event for one application id on whatever thread runs it, and taskType picks the
 * destination. Type 0 hands the event to GpsAraTriggersManager. Any other value wraps it in a
 * one-element list and sends it as custom app events through RemoteServiceWrapper. Each
 * destination is guarded by CrashShieldKt: a shielded class makes run return without doing any
 * work, and any throwable is reported against the guarded class instead of escaping run. The
 * fields are fixed in the constructor and only read by run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.List;

public final class AppEventLogTask implements Runnable {
    public final int taskType;
    public final String applicationId;
    public final AppEvent event;

    public AppEventLogTask(String applicationId, AppEvent event, int taskType) {
        this.taskType = taskType;
        this.applicationId = applicationId;
        this.event = event;
    }

    @Override
    public final void run() {
        // Only the value 0 has its own case; every other taskType, including negative ones, takes
        // the default RemoteServiceWrapper path.
        switch (this.taskType) {
            case 0:
                String str = this.applicationId;
                AppEvent appEvent = this.event;
                // When the manager class is shielded, the event is dropped without any call being
                // made.
                if (!CrashShieldKt.isShielded(GpsAraTriggersManager.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(str, "$applicationId");
                        Intrinsics.checkNotNullParameter(appEvent, "$event");
                        GpsAraTriggersManager.a_4.b(str, appEvent);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldKt.reportCrash(throwable, GpsAraTriggersManager.class);
                        return;
                    }
                } else {
                    return;
                }
            default:
                String str2 = this.applicationId;
                AppEvent appEvent2 = this.event;
                com.facebook.appevents.ondeviceprocessing.a processing = com.facebook.appevents.ondeviceprocessing.a.a;
                if (!CrashShieldKt.isShielded(com.facebook.appevents.ondeviceprocessing.a.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(str2, "$applicationId");
                        Intrinsics.checkNotNullParameter(appEvent2, "$event");
                        // The service call takes a list, so the single event becomes a list of
                        // length one.
                        List events = Clocks.listOf(appEvent2);
                        RemoteServiceWrapper remoteServiceWrapper = RemoteServiceWrapper.INSTANCE;
                        // The inner guard reports failures of the service call against
                        // RemoteServiceWrapper. Failures in the null checks or the list building
                        // before it reach the outer catch and are reported against the processing
                        // class.
                        if (!CrashShieldKt.isShielded(RemoteServiceWrapper.class)) {
                            try {
                                RemoteServiceWrapper.EventType eventType = RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS;
                                RemoteServiceWrapper.INSTANCE.b(eventType, str2, events);
                                return;
                            } catch (Throwable throwable) {
                                CrashShieldKt.reportCrash(throwable, RemoteServiceWrapper.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldKt.reportCrash(throwable, com.facebook.appevents.ondeviceprocessing.a.class);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
