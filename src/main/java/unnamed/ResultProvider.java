package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultProvider extends MetadataFinder {

    @Nullable
    LookupResult findBinaryClass(@NotNull JavaClass javaClass, @NotNull MetadataVersion version);

    @Nullable
    LookupResult findFileClass(@NotNull ClassId classId, @NotNull MetadataVersion version);

    abstract class LookupResult {

        public LookupResult(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Non-null only for Found; NotFound always yields null.
         */
        @Nullable
        public final kotlin.reflect.jvm.internal.impl.load.kotlin.c getKotlinClass() {
            ResultProvider.LookupResult result = this;
            LookupResult.Found found = result instanceof LookupResult.Found ? (LookupResult.Found) result : null;
            return found != null ? found.kotlinJvmBinaryClass : null;
        }

        public static final class NotFound extends LookupResult {

            protected NotFound() {
                super(null);
            }
        }

        public static final class Found extends LookupResult {

            @NotNull
            public final kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinJvmBinaryClass;

            public Found(@NotNull kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinJvmBinaryClass,
                         byte[] bArr,
                         int i) {
                super(null);
                this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
            }
        }
    }
}
