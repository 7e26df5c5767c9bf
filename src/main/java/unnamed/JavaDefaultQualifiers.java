/*
 * Immutable value holding a default nullability qualifier, the collection of applicability types
 * it covers and a definitely-not-null flag, compared and hashed on all three fields. The
 * four-argument constructor can derive the flag from the qualifier before handing off to the
 * three-argument one, which checks for null and stores the values.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaDefaultQualifiers {
    @NotNull
    public final NullabilityQualifierWithMigrationStatus nullabilityQualifier;
    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;

    /**
     * Bit 4 of the mask ignores z and sets the flag to whether the qualifier's own qualifier is
     * NOT_NULL; mask 4 with a NOT_NULL qualifier gives true even when z is false. Any mask without
     * bit 4 keeps z.
     */
    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifier, Collection collection, boolean z, int i) {
        this(nullabilityQualifier, collection, (i & 4) != 0 ? nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL : z);
    }

    public JavaDefaultQualifiers(@NotNull NullabilityQualifierWithMigrationStatus nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean z) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The wildcard collection is stored under a narrower element type by a cast; the reference
        // itself is kept, not copied.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = z;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes)) {
            return false;
        }
        return this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull;
    }

    @Override
    public int hashCode() {
        int hashCode = this.nullabilityQualifier.hashCode() * 31;
        int hashCode2 = (hashCode + this.qualifierApplicabilityTypes.hashCode()) * 31;
        boolean z = this.definitelyNotNull;
        // The flag adds 1 when true and 0 when false, after the two steps that each multiply by
        // 31.
        int i = z ? 1 : 0;
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        NullabilityQualifierWithMigrationStatus info = this.nullabilityQualifier;
        Collection<AnnotationQualifierApplicabilityType> collection = this.qualifierApplicabilityTypes;
        boolean z = this.definitelyNotNull;
        return "JavaDefaultQualifiers(nullabilityQualifier=" + info + ", qualifierApplicabilityTypes=" + collection + ", definitelyNotNull=" + z + ')';
    }
}
