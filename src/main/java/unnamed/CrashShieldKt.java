/*
 * Records objects that have crashed and, when enabled and automatic app-event logging is on, sends
 * the crash to the Facebook SDK's exception analyzer and saves an instrument record of type
 * CrashShield. isShielded reports whether an object has already been recorded.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashShieldKt {
    public static boolean enabled;

    /**
     * Weakly keyed set, so recorded objects can still be garbage-collected once nothing else
     * refers to them.
     */
    public static final Set<Object> shieldedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final boolean isShielded(@NotNull Object obj) {
        return shieldedObjects.contains(obj);
    }

    public static final void reportCrash(@Nullable Throwable throwable, @NotNull Object obj) {
        if (enabled) {
            // The object is recorded whether or not auto-logging is on; only the reporting below
            // depends on that setting.
            shieldedObjects.add(obj);
            FacebookSdk instance = FacebookSdk.INSTANCE;
            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                ExceptionAnalyzer.execute(throwable);
                InstrumentData.Type type = InstrumentData.Type.CrashShield;
                InstrumentData.Builder.build(throwable, type).save();
            }
        }
    }
}
