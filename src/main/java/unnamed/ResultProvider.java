/*
 * Metadata finder that looks up Kotlin binary classes by JavaClass or by ClassId for a given
 * MetadataVersion. A lookup returns null or a LookupResult, which is either Found, carrying the
 * class, or NotFound. Callers can use getKotlinClass instead of checking the subtype themselves.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultProvider extends KotlinMetadataFinder {

    @Nullable
    LookupResult findBinaryClass(@NotNull JavaClass javaClass, @NotNull MetadataVersion version);

    @Nullable
    LookupResult findFileClass(@NotNull ClassId classId, @NotNull MetadataVersion version);

    abstract class LookupResult {

        /**
         * The marker argument is ignored, and both subclasses pass null.
         */
        public LookupResult(DefaultConstructorMarker constructorMarker) {
        }

        @Nullable
        public final KotlinJvmBinaryClass getKotlinClass() {
            // A Found result gives its class, while NotFound or any other subclass gives null.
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
            public final KotlinJvmBinaryClass kotlinJvmBinaryClass;

            /**
             * Only the binary class is stored, and the byte array and int arguments are not kept.
             */
            public Found(@NotNull KotlinJvmBinaryClass kotlinJvmBinaryClass,
                         byte[] bArr,
                         int i) {
                super(null);
                this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
            }
        }
    }
}
