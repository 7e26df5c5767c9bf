package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Version of the kotlin metadata consisting of major, minor and patch digits.
 */
public final class MetadataVersion extends NameResolver {

    @NotNull
    public static final MetadataVersion VERSION_1_8 = new MetadataVersion(1, 8, 0);

    @NotNull
    public static final MetadataVersion FALLBACK;

    public final boolean isStrict;

    public final boolean isCompatible(@NotNull MetadataVersion metadataVersionFromLanguageVersion) {
        return isCompatibleWith(this, metadataVersionFromLanguageVersion, isStrict ? VERSION_1_8 : FALLBACK);
    }

    private final boolean isCompatibleWith(MetadataVersion ourVersion, MetadataVersion metadataVersionFromKotlinClass, MetadataVersion bound) {
        // Version 2.0 is always compatible, because VERSION_1_8 is fixed at 1.8 and the inner
        // check always holds.
        if (ourVersion.major == 2 && ourVersion.minor == 0) {
            MetadataVersion metadataVersion18 = VERSION_1_8;
            if (metadataVersion18.major == 1 && metadataVersion18.minor == 8) {
                return true;
            }
        }
        // Compares against the larger of the bound and the given version. Example: non-strict, so
        // the bound is 1.9; given 1.7, actual is 1.9. Then 1.9 passes and 2.1 fails.
        MetadataVersion actualVersion = bound.isGreaterThan(metadataVersionFromKotlinClass) ? bound : metadataVersionFromKotlinClass;
        // 1.0 and any 0.x version are never compatible.
        if ((ourVersion.major == 1 && ourVersion.minor == 0) || ourVersion.major == 0) {
            return false;
        }
        return !ourVersion.isGreaterThan(actualVersion);
    }

    public final boolean isGreaterThan(MetadataVersion other) {
        // The patch digit is ignored, so 1.8.5 is not greater than 1.8.0.
        return this.major > other.major ||
                (this.major >= other.major &&
                        this.minor > other.minor);
    }

    public MetadataVersion(@NotNull int... versionArray) {
        this(versionArray, false);
    }

    public MetadataVersion(@NotNull int[] versionArray, boolean isStrict) {
        // The array is copied, so later changes to the caller's array do not affect this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.isStrict = isStrict;
    }

    static {
        MetadataVersion ver = MetadataVersion.VERSION_1_8;
        // With VERSION_1_8 this yields 1.9.0. It yields 2.0.0 only if the base minor were 9.
        FALLBACK = (ver.major == 1 && ver.minor == 9) ? new MetadataVersion(2, 0, 0) : new MetadataVersion(ver.major, ver.minor + 1, 0);
        new MetadataVersion();
    }
}
