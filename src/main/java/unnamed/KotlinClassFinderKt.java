/*
 * Looks up the compiled Kotlin class for a class id through a KotlinClassFinder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KotlinClassFinderKt {
    @Nullable
    public static final KotlinJvmBinaryClass findKotlinClass(@NotNull KotlinClassFinder finder,
            @NotNull ClassId classId, @NotNull MetadataVersion jvmMetadataVersion) {
        // Only the finder and the metadata version are null-checked; classId goes to the finder
        // unchecked.
        Intrinsics.checkNotNullParameter(finder, "<this>");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        KotlinClassFinder.Result result = finder.findKotlinClassOrContent(classId, jvmMetadataVersion);
        // When the finder finds nothing, null is returned instead of an exception, so callers must
        // handle null.
        KotlinJvmBinaryClass kotlinClass = result == null ? null : result.toKotlinJvmBinaryClass();
        return kotlinClass;
    }

}
