package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KotlinClassFinderKt {
    @Nullable
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.c findKotlinClass(@NotNull KotlinClassFinder finder,
            @NotNull ClassId classId, @NotNull MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(finder, "<this>");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        KotlinClassFinder.LookupResult result = finder.findFileClass(classId, jvmMetadataVersion);
        // A null lookup result gives null instead of being dereferenced.
        kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinClass = result == null ? null : result.getKotlinClass();
        return kotlinClass;
    }

}
