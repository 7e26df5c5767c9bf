/*
 * Fills the combined outline of later sibling path contents with an animated color and opacity on
 * a Lottie layer. The constructor turns the shape's color and opacity into keyframe animations,
 * registers them with the layer and listens to them. Each value change therefore invalidates the
 * drawable and requests a redraw. setContents gathers the paths once, and draw and getBounds
 * rebuild one combined path from them under the parent matrix each time they run. addValueCallback
 * lets callers override color or opacity, or add a color filter animation.
 */
package unnamed;

import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.L;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

    /**
     * Reused scratch path: it is reset and refilled on every draw and getBounds call, so it holds
     * no state between calls.
     */
    public final Path path = new Path();
    public final Paint fillPaint = new LPaint(1);

    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final List<PathContent> paths = new ArrayList<PathContent>();
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fillShape) {

        this.layer = layer;
        this.name = fillShape.getName();
        this.hidden = fillShape.isHidden();
        this.lottieDrawable = lottieDrawable;

        // Without a color or an opacity, both animations stay null, nothing is registered with the
        // layer and the fill type is left unset; draw then returns at once.
        if (fillShape.getColor() == null || fillShape.getOpacity() == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }

        path.setFillType(fillShape.getFillType());

        colorAnimation = fillShape.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fillShape.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after this fill are kept. contentsBefore is ignored, and contents that are
        // not paths are skipped.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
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

        path.computeBounds(rect, false);

        // Expand the bounds by one unit on each side.
        rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are compared by reference, so callers must pass these exact constant objects;
        // an unmatched property is ignored.
        if (property == DefaultConstants.INT_ONE) {
            this.colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == DefaultConstants.INT_FOUR) {
            this.opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == DefaultConstants.SCRATCH_COLOR_FILTER) {
            // The previous filter animation is detached from the layer first, so a null callback
            // removes the filter animation entirely.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils3.addMatchingProperty(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden || colorAnimation == null || opacityAnimation == null) {
            return;
        }
        // The early return above comes before beginSection, so every section begun here is ended
        // below.
        L.beginSection("FillContent#draw");

        fillPaint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        // Opacity scales the parent alpha as a percentage. Example: parentAlpha 255 and opacity 50
        // give 1 * 0.5 * 255 = 127.5, truncated to 127. The clamp keeps the result within 0 to
        // 255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        fillPaint.setAlpha(MathUtils3.clampInt(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, fillPaint);

        L.endSection("FillContent#draw");
    }

    @Override
    public String getName() {
        return name;
    }
}
