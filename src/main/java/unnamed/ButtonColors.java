/*
 * Immutable set of enabled and disabled button colors, where the constructor can derive the
 * disabled values from the enabled ones through a bitmask. Colors are packed long values, compared
 * and hashed through the Color helpers, while the two fill brushes use their own equals and
 * hashCode. Default takes its values from the theme palette.
 */
package unnamed;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class ButtonColors {
    // mask 36 = 4 | 32: transparent border color, disabled border color taken from the border color
    @NotNull
    public static final ButtonColors Default = new ButtonColors(ThemeColors.Palette.textColor, new SolidColor(ThemeColors.Palette.solidColor, null), 0L, ThemeColors.Palette.disabledTextColor, new SolidColor(ThemeColors.Palette.disabledSolidColor, null), 0L, Color.Companion.getBlack_0d7_KjU(), ThemeColors.Palette.shadowColor, 36);
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final long textColor;
    @NotNull
    public final Brush solidColor;
    public final long borderColor;
    public final long disabledTextColor;
    @NotNull
    public final Brush disabledSolidColor;
    public final long disabledBorderColor;
    public final long maskColor;
    public final long shadowColor;

    /**
     * Bits of i choose defaults. Bit 4 makes the border transparent, 8 copies the text color into
     * the disabled text color, and 16 reuses the fill brush when disabled. Bit 32 copies the
     * resolved border into the disabled border, 64 forces a black mask, and 128 forces a
     * transparent shadow.
     */
    public ButtonColors(long j, Brush brush, long j2, long j3, Brush brush2, long j4, long j5, long j6, int i) {
        // The border is resolved before bit 32 is applied, so with mask 36 the disabled border
        // also becomes transparent instead of taking the passed j2.
        long borderColor = (i & 4) != 0 ? Color.Companion.getTransparent_0d7_KjU() : j2;
        j5 = (i & 64) != 0 ? Color.Companion.getBlack_0d7_KjU() : j5;
        j6 = (i & 128) != 0 ? Color.Companion.getTransparent_0d7_KjU() : j6;
        long j7 = (i & 8) != 0 ? j : j3;
        Brush brush3 = (i & 16) != 0 ? brush : brush2;
        if ((i & 32) != 0) {
            j4 = borderColor;
        }
        this.textColor = j;
        this.solidColor = brush;
        this.borderColor = borderColor;
        this.disabledTextColor = j7;
        this.disabledSolidColor = brush3;
        this.disabledBorderColor = j4;
        this.maskColor = j5;
        this.shadowColor = j6;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // All eight fields must match; two colors are equal only when their packed values are
        // equal.
        if (!(obj instanceof ButtonColors) || !Color.equals_impl0(this.textColor, ((ButtonColors) obj).textColor) || !Checks.areEqual(this.solidColor, ((ButtonColors) obj).solidColor) || !Color.equals_impl0(this.borderColor, ((ButtonColors) obj).borderColor) || !Color.equals_impl0(this.disabledTextColor, ((ButtonColors) obj).disabledTextColor) || !Checks.areEqual(this.disabledSolidColor, ((ButtonColors) obj).disabledSolidColor) || !Color.equals_impl0(this.disabledBorderColor, ((ButtonColors) obj).disabledBorderColor) || !Color.equals_impl0(this.maskColor, ((ButtonColors) obj).maskColor) || !Color.equals_impl0(this.shadowColor, ((ButtonColors) obj).shadowColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order as in equals with multiplier 31, so instances that
        // are equal hash alike. The shadow color is added last without a further multiply.
        int i = Color.hashCode_impl(this.textColor) * 31;
        int i1 = (this.solidColor.hashCode() + i) * 31;
        int h1 = HashUtils.combine(this.borderColor, i1, 31);
        int h2 = HashUtils.combine(this.disabledTextColor, h1, 31);
        int i2 = (this.disabledSolidColor.hashCode() + h2) * 31;
        int h3 = HashUtils.combine(this.disabledBorderColor, i2, 31);
        int h4 = HashUtils.combine(this.maskColor, h3, 31);
        return Color.hashCode_impl(this.shadowColor) + h4;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder belong = StringBuilderFactory.create("ButtonColors(textColor=");
        belong.append(Color.toString_impl(this.textColor));
        belong.append(", solidColor=");
        belong.append(this.solidColor);
        belong.append(", borderColor=");
        belong.append(Color.toString_impl(this.borderColor));
        belong.append(", disabledTextColor=");
        belong.append(Color.toString_impl(this.disabledTextColor));
        belong.append(", disabledSolidColor=");
        belong.append(this.disabledSolidColor);
        belong.append(", disabledBorderColor=");
        belong.append(Color.toString_impl(this.disabledBorderColor));
        belong.append(", maskColor=");
        belong.append(Color.toString_impl(this.maskColor));
        belong.append(", shadowColor=");
        belong.append(Color.toString_impl(this.shadowColor));
        belong.append(')');
        return belong.toString();
    }

    public static final class Companion {
        public Companion(ConstructorDefaultsMarker marker) {}
    }
}
