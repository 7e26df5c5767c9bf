/*
 * Kotlin metadata version that decides whether its own version can be read against the version
 * passed in. An optional strict mode lowers the upper bound from FALLBACK to 1.8. Comparisons look
 * only at the major and minor parts.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Version of the kotlin metadata consisting of major, minor and patch digits.
 */
public final class MetadataVersion extends BinaryVersion {

    @NotNull
    public static final MetadataVersion VERSION_1_8 = new MetadataVersion(1, 8, 0);

    /**
     * Set in the static block to one minor step above VERSION_1_8, which is 1.9.0, because
     * VERSION_1_8 is not 1.9.
     */
    @NotNull
    public static final MetadataVersion FALLBACK;

    public final boolean isStrict;

    /**
     * This object is our version and the argument is the other side. The bound is 1.8 when strict
     * and 1.9 otherwise.
     */
    public final boolean isCompatible(@NotNull MetadataVersion metadataVersionFromLanguageVersion) {
        return isCompatibleWith(this, metadataVersionFromLanguageVersion, isStrict ? VERSION_1_8 : FALLBACK);
    }

    /**
     * Version 2.0 is always accepted, because VERSION_1_8 is fixed at 1.8. Otherwise the limit is
     * the larger of the bound and the other version, 1.x with x = 0 and 0.x are rejected, and the
     * check passes when our version is not above the limit. For example, our 1.9 against 1.7
     * passes with bound 1.9 but fails with strict bound 1.8.
     */
    private final boolean isCompatibleWith(MetadataVersion ourVersion, MetadataVersion metadataVersionFromKotlinClass, MetadataVersion bound) {
        if (ourVersion.getMajor() == 2 && ourVersion.getMinor() == 0) {
            MetadataVersion metadataVersion18 = VERSION_1_8;
            if (metadataVersion18.getMajor() == 1 && metadataVersion18.getMinor() == 8) {
                return true;
            }
        }
        MetadataVersion actualVersion = bound.isGreaterThan(metadataVersionFromKotlinClass) ? bound : metadataVersionFromKotlinClass;
        if ((ourVersion.getMajor() == 1 && ourVersion.getMinor() == 0) || ourVersion.getMajor() == 0) {
            return false;
        }
        return !ourVersion.isGreaterThan(actualVersion);
    }

    /**
     * The patch part is ignored, so 1.8.5 is not greater than 1.8.0.
     */
    public final boolean isGreaterThan(MetadataVersion other) {
        return this.getMajor() > other.getMajor() ||
                (this.getMajor() >= other.getMajor() &&
                        this.getMinor() > other.getMinor());
    }

    public MetadataVersion(@NotNull int... versionArray) {
        this(versionArray, false);
    }

    public MetadataVersion(@NotNull int[] versionArray, boolean isStrict) {
        // The array is copied, so changing the caller's array later does not change this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.isStrict = isStrict;
    }

    static {
        MetadataVersion ver = MetadataVersion.VERSION_1_8;
        FALLBACK = (ver.getMajor() == 1 && ver.getMinor() == 9) ? new MetadataVersion(2, 0, 0) : new MetadataVersion(ver.getMajor(), ver.getMinor() + 1, 0);
        new MetadataVersion();
    }
}
