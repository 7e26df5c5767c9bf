/*
 * Holds five flags, an expanded flag, a reversed flag and three optional links to other options,
 * all fixed at construction. The constructor takes a bitmask: each set bit makes the matching
 * argument take its default. The defaults are top, bottom and expanded true; left, right, center
 * and reversed false; parent null; and first and second set to the resolved parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutOptions {
    @NotNull
    public static final LayoutOptions DEFAULT;
    public final boolean hasTop;
    public final boolean hasBottom;
    public final boolean hasLeft;
    public final boolean hasRight;
    public final boolean hasCenter;
    @Nullable
    public final LayoutOptions parent;
    public final boolean expanded;
    @Nullable
    public final LayoutOptions first;
    @Nullable
    public final LayoutOptions second;
    public final boolean reversed;

    static {
        // 1023 sets all ten bits, so every argument is ignored: top, bottom and expanded are true,
        // and everything else is false or null.
        LayoutOptions base = new LayoutOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // 988 is 4+8+16+64+128+256+512, so bits 1, 2 and 32 are clear. hasTop and hasBottom take
        // the passed false, parent is base, and first and second default to base.
        DEFAULT = new LayoutOptions(false, false, false, false, false, base, false, null, null, false, 988);
    }

    // each set bit in defaultsMask replaces the matching argument with its default value
    public LayoutOptions(boolean hasTop, boolean hasBottom, boolean hasLeft, boolean hasRight, boolean hasCenter, LayoutOptions parent, boolean expanded, LayoutOptions first, LayoutOptions second, boolean reversed, int defaultsMask) {
        boolean topValue = (defaultsMask & 1) != 0 ? true : hasTop;
        boolean bottomValue = (defaultsMask & 2) != 0 ? true : hasBottom;
        boolean leftValue = (defaultsMask & 4) != 0 ? false : hasLeft;
        boolean rightValue = (defaultsMask & 8) != 0 ? false : hasRight;
        boolean centerValue = (defaultsMask & 16) != 0 ? false : hasCenter;
        LayoutOptions parentValue = (defaultsMask & 32) != 0 ? null : parent;
        boolean expandedValue = (defaultsMask & 64) != 0 ? true : expanded;
        // first and second default to the resolved parentValue, so parent must be resolved before
        // them.
        LayoutOptions firstValue = (defaultsMask & 0x80) != 0 ? parentValue : first;
        LayoutOptions secondValue = (defaultsMask & 0x100) != 0 ? parentValue : second;
        boolean reversedValue = (defaultsMask & 0x200) != 0 ? false : reversed;
        this.hasTop = topValue;
        this.hasBottom = bottomValue;
        this.hasLeft = leftValue;
        this.hasRight = rightValue;
        this.hasCenter = centerValue;
        this.parent = parentValue;
        this.expanded = expandedValue;
        this.first = firstValue;
        this.second = secondValue;
        this.reversed = reversedValue;
    }
}
