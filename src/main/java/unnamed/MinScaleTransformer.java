/*
 * ViewPager2 page transformer that shrinks pages as they move away from center and slides them
 * inward so neighbors peek in. The centered page draws above its neighbors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

@RequiresApi(api = 21)
public final class MinScaleTransformer implements ViewPager2.PageTransformer {
    public final float minScale;

    /**
     * Only minScaleRes is kept, but unselectedItemAlpha is range-checked too. Either value outside
     * 0.0 to 1.0 throws IllegalArgumentException.
     */
    public MinScaleTransformer(int marginPx, float minScaleRes, float translationZRes, float unselectedItemAlpha, float minAlphaRes) {
        this.minScale = minScaleRes;
        boolean inRange;
        if (0.0F <= minScale && minScale <= 1.0F) {
            inRange = true;
        } else {
            inRange = false;
        }

        if (!inRange) {
            throw new IllegalArgumentException("minScale value should be between 1.0 to 0.0");
        } else if (0.0F <= unselectedItemAlpha && unselectedItemAlpha <= 1.0F) {
            inRange = true;
        } else {
            inRange = false;
        }

        if (!inRange) {
            throw new IllegalArgumentException("unSelectedItemAlpha value should be between 1.0 to 0.0");
        }
    }

    @Override
    public void transformPage(@NotNull View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // An elevation of -|position| puts the centered page (0) above its neighbors at -1.
        page.setElevation(-Math.abs(position));
        float deform = 0.5F;
        float translationFactor = 0.2F;
        float cacheVal = (1.0F - Math.abs(position * deform));
        int translateXBy = (int) 0.0F / 2;
        cacheVal = Math.max(cacheVal, deform);
        float scale = (1.0F - Math.abs(position * translationFactor));
        // Scale drops by 0.2 per page of distance but never below minScale; for example, position
        // 1 with minScale 0.7 gives max(0.8, 0.7) = 0.8.
        scale = Math.max(scale, minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Pulls each page toward center by the width it lost to shrinking; for example, a page of
        // width 1000 on the right at scale 0.8 moves by -200.
        float translateX = (position > 0 ? -page.getWidth() : page.getWidth());
        translateX *= (1 - scale);
        translateX += (DimensionUtil.dpToPx(translateXBy) * position);
        page.setTranslationX(translateX);

    }
}
