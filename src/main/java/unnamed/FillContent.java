package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the union of the sibling path contents with an animated color and opacity, plus an
 * optional color filter.
 */
public class FillContent implements DrawableContent, KeyframeValueCallback.Listener, PropertyDescriptor {

    public final Path path = new Path();
    public final Paint fillPaint = new CompatPaint(1);

    public final com.bramenia.lottie.model.layer.a layer;
    public final String name;
    public final boolean hidden;
    public final AnimatedDrawable lottieDrawable;
    public final KeyframeValueCallback<Integer, Integer> colorAnimation;
    public final KeyframeValueCallback<Integer, Integer> opacityAnimation;
    public final List<PathContent> paths = new ArrayList<PathContent>();
    @Nullable
    public KeyframeValueCallback<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(AnimatedDrawable lottieDrawable, com.bramenia.lottie.model.layer.a layer, FillShape fillShape) {

        this.layer = layer;
        this.name = fillShape.name;
        this.hidden = fillShape.hidden;
        this.lottieDrawable = lottieDrawable;

        // Without both color and opacity, no animations are created or registered with the layer,
        // and the path keeps its default fill type.
        if (fillShape.color == null || fillShape.opacity == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }

        path.setFillType(fillShape.fillType);

        colorAnimation = fillShape.color.createAnimation();
        // Subscribing means each keyframe change calls onValueChanged, which invalidates the
        // drawable for a redraw.
        colorAnimation.listeners.add(this);
        layer.d(colorAnimation);

        opacityAnimation = fillShape.opacity.createAnimation();
        opacityAnimation.listeners.add(this);
        layer.d(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Only PathContent items after this one are collected; contentsBefore is ignored. Each
        // call appends, so calling twice duplicates paths.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }

        // Example: computed bounds 10,10,20,20 become 9,9,21,21 after the next line.
        path.computeBounds(rect, false);

        // Expand the bounds by one unit on each side.
        rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Properties are matched by identity against the shared constants, so an equal but
        // distinct instance matches nothing.
        if (property == DefaultConstants.INT_ONE) {
            ValueCallback2<Integer> oldCallback = this.colorAnimation.valueCallback;
            this.colorAnimation.valueCallback = (ValueCallback2<Integer>) callback;
        } else if (property == DefaultConstants.INT_FOUR) {
            ValueCallback2<Integer> oldCallback = this.opacityAnimation.valueCallback;
            this.opacityAnimation.valueCallback = (ValueCallback2<Integer>) callback;
        } else if (property == DefaultConstants.SCRATCH_COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is unregistered first, so at most one stays attached. A
                // null callback just clears it.
                layer.u.remove(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation<>((ValueCallback2<ColorFilter>) callback, null);
                colorFilterAnimation.listeners.add(this);
                layer.d(colorFilterAnimation);
            }
        }
    }

    @Override
    public void matchProperty(PropertyFilter keyPath, int depth, List<PropertyFilter> accumulator, PropertyFilter currentPartialKeyPath) {
        MathUtils3.addMatchingProperty(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        fillPaint.setColor(((ColorAnimation) colorAnimation).getColorValue(((ColorAnimation) colorAnimation).getCurrentKeyframe(), ((ColorAnimation) colorAnimation).getInterpolatedProgress()));
        // parentAlpha is 0–255 and opacity 0–100. Example: 255 and 50 give 127.5, truncated to
        // 127. The clamp keeps out-of-range inputs within 0–255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        fillPaint.setAlpha(MathUtils3.clampInt(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        // The path is rebuilt on every draw so it follows the current sub-paths and parent matrix.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, fillPaint);

        DrawTrace.endSection("FillContent#draw");
    }

    @Override
    public String getName() {
        return name;
    }
}
