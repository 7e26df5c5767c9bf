/*
 * A type substitution that resolves only captured type constructors, mapping each to the
 * projection it captured. Any other constructor yields null, which leaves it unsubstituted. Star
 * projections are turned into an out-projection of their own type, so callers get a
 * variance-bearing bound instead of a star.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedTypeSubstitution extends TypeConstructorSubstitution {

    public KeyedTypeSubstitution() {
    }

    @Override
    @Nullable
    public TypeProjection get(@NotNull TypeConstructor key) {
        CapturedTypeConstructor scopedHost;
        if (key instanceof CapturedTypeConstructor) {
            scopedHost = (CapturedTypeConstructor) key;
        } else {
            scopedHost = null;
        }

        // Only CapturedTypeConstructor keys are substituted; any other key yields null. When getProjection().isStarProjection() holds, its type is
        // wrapped with OUT variance instead of being returned as is.
        if (scopedHost == null) {
            return null;
        } else if (scopedHost.getProjection().isStarProjection()) {
            // For example, a captured star projection whose getType() is T yields the projection
            // out T.
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, scopedHost.getProjection().getType());
        } else {
            return scopedHost.getProjection();
        }
    }
}
