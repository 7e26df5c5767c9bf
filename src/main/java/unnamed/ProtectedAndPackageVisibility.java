/*
 * Kotlin reflection visibility named "protected_and_package". It ranks above private and below the
 * other visibilities, cannot be ordered against internal, and normalizes to plain protected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtectedAndPackageVisibility extends Visibility {
    @NotNull
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    @Nullable
    public Integer compareTo(@NotNull Visibility visibility) {
        if (Intrinsics.areEqual(this, visibility)) {
            return Integer.valueOf(0);
        }
        // Returning null means the two visibilities have no order, as opposed to 0, which means
        // they are equal.
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        if (Visibilities.INSTANCE.isPrivate(visibility)) {
            return Integer.valueOf(1);
        }
        // Any other visibility that is neither equal, internal nor private counts as more visible
        // than this one.
        return -1;
    }

    @Override
    @NotNull
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    @NotNull
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }
}
