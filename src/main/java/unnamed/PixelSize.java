/*
 * Immutable width and height pair, checked through Glide's Util.isValidDimension, with value
 * equality, a 31-based hash and a text form that starts "Size(width=".
 */
package unnamed;

import com.bumptech.glide.util.Util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PixelSize {
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Both fields are set before validation; an invalid width such as 0 throws before the
        // height is checked.
        if (!Util.isValidDimension(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!Util.isValidDimension(height)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final int width;

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Objects of any other type, and null, become null here and compare unequal.
        PixelSize pixelSize = (PixelSize)((Object)(object instanceof PixelSize ? object : null));
        if (pixelSize == null) {
            return false;
        }
        if (this.width != pixelSize.width) {
            return false;
        }
        return this.height == pixelSize.height;
    }

    @Override
    public int hashCode() {
        int widthHash = Integer.hashCode(this.width);
        // For example, 100 by 50 gives 100 * 31 + 50 = 3150.
        return widthHash * 31 + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("Size(width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        return BuilderUtils.appendLongAndChar(stringBuilder, this.height, ')');
    }
}
