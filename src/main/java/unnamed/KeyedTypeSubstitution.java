package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedTypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.m {

    public KeyedTypeSubstitution() {
    }

    @Override
    @Nullable
    public m42 g(@NotNull a42 key) {
        vf scopedHost;
        if (key instanceof vf) {
            scopedHost = (vf) key;
        } else {
            scopedHost = null;
        }

        // Only vf keys are substituted; any other key yields null. When d().a() holds, its type is
        // wrapped with OUT variance instead of being returned as is.
        if (scopedHost == null) {
            return null;
        } else if (scopedHost.d().a()) {
            return new o42(Variance.OUT_VARIANCE, scopedHost.d().getType());
        } else {
            return scopedHost.d();
        }
    }
}
