/*
 * Builds the outline of a rounded rectangle from animated position, size and corner radius. The
 * constructor hands the three animations to the layer and registers this object as their listener,
 * so a value change clears the cached flag through onValueChanged and asks the drawable to redraw.
 * getPath rebuilds the path only when that flag is clear, then applies the simultaneous trim paths
 * gathered by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.bramenia.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectangleContent
        implements KeyframeValueCallback.Listener, PropertyDescriptor, PathContent {
    public final KeyframeValueCallback<?, PointF> position;
    public final KeyframeValueCallback<?, PointF> size;
    public final KeyframeValueCallback<?, Float> roundness;
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;

    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * True means path already holds the current outline and getPath returns it unchanged; false
     * forces a rebuild.
     */
    public boolean pathDirty;
    public CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    public RoundedRectangleContent(LottieDrawable lottieDrawable, com.bramenia.lottie.model.layer.a layer,  RectangleShape rectangleShape ) {
        this.name = rectangleShape.name;
        this.hidden = rectangleShape.hidden;
        this.lottieDrawable = lottieDrawable;
        position = rectangleShape.position.createAnimation();
        size = rectangleShape.size.createAnimation();
        roundness = rectangleShape.cornerRadius.createAnimation();

        layer.d(position);
        layer.d(size);
        layer.d(roundness);

        position.listeners.add(this);
        size.listeners.add(this);
        roundness.listeners.add(this);
    }


    @Override
    public void onValueChanged() {
        // Clearing the flag makes the next getPath call rebuild the path from the new values.
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contents, List<Content> contentsAfter) {
        for (int i = 0; i < contents.size(); i++) {
            Content content = contents.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trim paths of type SIMULTANEOUSLY from contents are applied here, and this
                // object also listens to them so trim changes rebuild the path.
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Properties are matched by identity, a null callback is stored as given, and any
        // unmatched property is ignored.
        if (property == DefaultConstants.SCRATCH_POINT_4) {
            size.valueCallback = (ValueCallback2<PointF>) callback;
        } else if (property == DefaultConstants.SCRATCH_POINT_5) {
            position.valueCallback = (ValueCallback2<PointF>) callback;
        } else if (property == DefaultConstants.FLOAT_ZERO) {
            roundness.valueCallback = (ValueCallback2<Float>) callback;
        }
    }

    @Override
    public void resolveKeyPath(PropertyFilter keyPath, int depth, List<PropertyFilter> accumulator,
            PropertyFilter currentPartialKeyPath) {
        MathUtils3.addMatchingProperty(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape caches the empty path left by the reset above.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        PointF size = this.size.getValue();

        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = this.roundness == null ? 0 : ((FloatKeyframeAnimation) this.roundness).getFloatValue();
        // The radius is clamped to half the shorter side. Example: size 100 by 60 with roundness
        // 40 gives halfWidth 50, halfHeight 30 and radius 30, so both vertical edges shrink to
        // zero length.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.getValue();
        // The path starts on the right edge just below the top corner, runs down the right side,
        // along the bottom, up the left side and across the top, with a quarter arc at each corner
        // when the radius is positive.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);

            // Each corner arc is fitted in a square of side 2 * radius; starting at 0 degrees and
            // sweeping 90 in the y-down screen coordinates runs from the right side to the bottom
            // of the bottom-right corner.
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trims are applied only to the finished, closed outline.
        trimPaths.apply(path);

        pathDirty = true;
        return path;
    }
}
