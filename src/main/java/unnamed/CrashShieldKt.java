package unnamed;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashShieldKt {
    public static boolean enabled;

    /**
     * Weak keys, so marking an object as shielded does not keep it from being garbage collected.
     */
    public static final Set<Object> shieldedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final boolean isShielded(@NotNull Object obj) {
        return shieldedObjects.contains(obj);
    }

    public static final void reportCrash(@Nullable Throwable throwable, @NotNull Object obj) {
        if (enabled) {
            // The object is marked whenever the shield is enabled, even when the report below is
            // not sent.
            shieldedObjects.add(obj);
            com.facebook.d instance = com.facebook.d.a;
            if (com.facebook.k.c()) {
                com.facebook.internal.instrument.a.a(throwable);
                InstrumentData.Type type = InstrumentData.Type.CrashShield;
                new InstrumentData(throwable, type, null).c();
            }
        }
    }
}
