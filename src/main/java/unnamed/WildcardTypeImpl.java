/*
 * Reflective wildcard type with at most one upper and one lower bound. The bound arrays, name,
 * equality and hash are all derived from the getter results rather than the raw fields. So a
 * missing upper bound behaves as Object, and instances compare equal to any WildcardType with the
 * same bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents wildcard types such as {@code ? extends Number}, {@code ? super Integer}, {@code ?}.
 */
public final class WildcardTypeImpl implements WildcardType, Type {
    @Nullable
    public final Type upperBound;
    @Nullable
    public final Type lowerBound;

    public WildcardTypeImpl(@Nullable Type upperBound, @Nullable Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        // A null upper bound reports Object, as a plain "?" does in Java reflection.
        return new Type[] { upperBound == null ? Object.class : upperBound };
    }

    @Override
    public Type[] getLowerBounds() {
        // With no lower bound, the result is an empty array rather than an array holding null.
        return lowerBound == null ? new Type[0] : new Type[] { lowerBound };
    }

    @Override
    public @NotNull String getTypeName() {
        // A lower bound takes precedence. (null, Integer) gives "? super Integer", (Number, null)
        // gives "? extends Number", and an Object or null upper bound gives "?".
        if (lowerBound != null) {
            return "? super " + lowerBound.getTypeName();
        } else if (upperBound != null && !Intrinsics.areEqual(upperBound, Object.class)) {
            return "? extends " + upperBound.getTypeName();
        }
        return "?";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares through the getters, so new WildcardTypeImpl(Object.class, null) equals
        // UNBOUNDED and any other WildcardType with those bounds.
        return other instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        // Built from the same arrays as equals, so equal wildcards share a hash.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @NotNull
    @Override
    public String toString() {
        return getTypeName();
    }

    @NotNull
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
}
