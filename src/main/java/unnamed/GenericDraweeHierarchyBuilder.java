/*
 * Collects drawee hierarchy settings for the Fresco library in public fields. The constructor sets
 * the defaults: a 300 ms fade, an aspect ratio of 0, and no images, overlays or rounding.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

public class GenericDraweeHierarchyBuilder {
    /**
     * The placeholder, failure, retry and progress bar images all start with this CENTER_INSIDE
     * scale type.
     */
    public static final ScalingUtils.ScaleType DEFAULT_PLACEHOLDER_SCALE_TYPE;
    /**
     * Only the actual image starts with CENTER_CROP, so it fills its bounds and may be cropped.
     */
    public static final ScalingUtils.ScaleType DEFAULT_ACTUAL_IMAGE_SCALE_TYPE;
    public Resources resources;
    public int fadeDurationMs;
    public float desiredAspectRatio;
    public Drawable placeholderImage;
    public ScalingUtils.ScaleType placeholderScaleType;
    public Drawable failureImage;
    public ScalingUtils.ScaleType failureScaleType;
    public Drawable retryImage;
    public ScalingUtils.ScaleType retryScaleType;
    public Drawable progressBarImage;
    public ScalingUtils.ScaleType progressBarScaleType;
    public ScalingUtils.ScaleType actualImageScaleType;
    public Drawable backgroundImage;
    /**
     * This is null rather than an empty list until overlays are set, so readers must handle null.
     */
    public List<Drawable> overlays;
    public Drawable pressedOverlayImage;
    /**
     * Null means no rounding parameters have been set.
     */
    public RoundingParams roundingParams;

    static {
        DEFAULT_PLACEHOLDER_SCALE_TYPE = ScalingUtils.ScaleType.CENTER_INSIDE;
        DEFAULT_ACTUAL_IMAGE_SCALE_TYPE = ScalingUtils.ScaleType.CENTER_CROP;
    }

    public GenericDraweeHierarchyBuilder(Resources resources){
        this.resources = resources;
        this.fadeDurationMs = 300;
        this.desiredAspectRatio = 0.0f;
        this.placeholderImage = null;
        this.placeholderScaleType = DEFAULT_PLACEHOLDER_SCALE_TYPE;
        this.failureImage = null;
        this.failureScaleType = DEFAULT_PLACEHOLDER_SCALE_TYPE;
        this.retryImage = null;
        this.retryScaleType = DEFAULT_PLACEHOLDER_SCALE_TYPE;
        this.progressBarImage = null;
        this.progressBarScaleType = DEFAULT_PLACEHOLDER_SCALE_TYPE;
        this.actualImageScaleType = DEFAULT_ACTUAL_IMAGE_SCALE_TYPE;
        this.backgroundImage = null;
        this.overlays = null;
        this.pressedOverlayImage = null;
        this.roundingParams = null;
    }
}
