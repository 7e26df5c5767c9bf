/*
 * A KType that reports no annotations and is never marked nullable; any two instances count as
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KClassifier;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubTypeInfo implements KType {

    @Override
    public boolean equals(@Nullable Object o) {
        // Each areEqual below compares null with null and so always holds: any StubTypeInfo yields
        // true, and any other object or null yields false.
        if(o instanceof StubTypeInfo) {
            StubTypeInfo other = (StubTypeInfo) o;
            Objects.requireNonNull(other);
            if(Intrinsics.areEqual((Object) null, null)) {
                Objects.requireNonNull(other);
                if(Intrinsics.areEqual((Object) null, null)) {
                    Objects.requireNonNull(other);
                    if(Intrinsics.areEqual((Object) null, null)) {
                        Objects.requireNonNull(other);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotations() {
        // Returns the shared empty list, the same instance on every call.
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public List<KTypeProjection> getArguments() {
        return null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    @NotNull
    public KClassifier getClassifier() {
        return null;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        throw null;
    }
}
