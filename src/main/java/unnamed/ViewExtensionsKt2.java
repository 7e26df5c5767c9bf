/*
 * Static View helpers for switching visibility and for building a GradientDrawable background with
 * per-corner radii, a fill and a stroke. The two $default methods replace the arguments flagged in
 * a bit mask with defaults and then call the full applyBackground. That method converts dp sizes
 * to pixels with DimensionUtil and resolves color resources through the view's resources.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt2 {
    public static final void gone(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        view.setVisibility(8);
    }

    public static final void visible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void invisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 4 is View.INVISIBLE, so the view is hidden but keeps its layout space.
        view.setVisibility(4);
    }

    // Uses default values for the arguments whose bit is set in mask.
    public static void applyBackground$default(View view, int shape, float topLeft, float topRight, float bottomRight, float bottomLeft, Integer colorRes, float strokeWidth, Integer strokeColorRes, int mask) {
        // Bit n stands for the n-th parameter after view. For example, mask 34 (2|32) keeps the
        // given shape but uses a zero top-left radius and no fill color. Defaults are shape 0
        // (rectangle), zero radii, no colors and a 1dp stroke width.
        int actualShape = (mask & 1) != 0 ? 0 : shape;
        float actualTopLeft = (mask & 2) != 0 ? 0.0f : topLeft;
        float actualTopRight = (mask & 4) != 0 ? 0.0f : topRight;
        float actualBottomRight = (mask & 8) != 0 ? 0.0f : bottomRight;
        float actualBottomLeft = (mask & 16) != 0 ? 0.0f : bottomLeft;
        Integer actualColorRes = (mask & 32) != 0 ? null : colorRes;
        float actualStrokeWidth = (mask & 64) != 0 ? 1.0f : strokeWidth;
        Integer actualStrokeColorRes = (mask & 128) != 0 ? null : strokeColorRes;
        applyBackground(view, actualShape, actualTopLeft, actualTopRight, actualBottomRight, actualBottomLeft, actualColorRes, actualStrokeWidth, actualStrokeColorRes);
    }

    public static final void applyBackground(@NotNull View view, int shape, float topLeft, float topRight, float bottomRight, float bottomLeft, @ColorRes @Nullable Integer colorRes, float strokeWidth, @ColorRes @Nullable Integer strokeColorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // GradientDrawable takes an x,y radius pair for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each value appears twice to make circular
        // corners.
        drawable.setCornerRadii(new float[]{DimensionUtil.dpToPx(topLeft), DimensionUtil.dpToPx(topLeft), DimensionUtil.dpToPx(topRight), DimensionUtil.dpToPx(topRight), DimensionUtil.dpToPx(bottomRight), DimensionUtil.dpToPx(bottomRight), DimensionUtil.dpToPx(bottomLeft), DimensionUtil.dpToPx(bottomLeft)});
        // Without a fill color resource, the drawable's fill is left unset.
        if (colorRes != null) {
            int colorValue = colorRes.intValue();
            drawable.setColor(view.getContext().getResources().getColor(colorValue));
        }
        // A stroke is drawn only when a stroke color is given; strokeWidth on its own has no
        // effect.
        if (strokeColorRes != null) {
            drawable.setStroke(DimensionUtil.dpToPx(strokeWidth), view.getContext().getResources().getColor(strokeColorRes.intValue()));
        }
        view.setBackground(drawable);
    }

    // Same as above with one radius for all four corners.
    public static void applyBackground$default(View view, int shape, float radius, Integer colorRes, float strokeWidth, Integer strokeColorRes, int mask) {
        // Here the bits are 1 shape, 2 radius, 4 fill color, 8 stroke width and 16 stroke color.
        // For example, mask 31 gives a square-cornered rectangle with no fill and no stroke,
        // because the stroke color is null.
        if ((mask & 1) != 0) {
            shape = 0;
        }
        if ((mask & 2) != 0) {
            radius = 0.0f;
        }
        if ((mask & 4) != 0) {
            colorRes = null;
        }
        if ((mask & 8) != 0) {
            strokeWidth = 1.0f;
        }
        if ((mask & 16) != 0) {
            strokeColorRes = null;
        }
        // The single radius is passed for all four corners.
        applyBackground(view, shape, radius, radius, radius, radius, colorRes, strokeWidth, strokeColorRes);
    }
}
