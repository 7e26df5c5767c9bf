/*
 * Builds a drawable group from a ShapeGroup's items and an optional AnimatableTransform, then
 * forwards drawing, bounds, path building and key-path lookup to its children. Every pass goes
 * through the children from last to first, so the first item in the list ends up on top. The
 * transform matrix is pre-concatenated onto the incoming matrix, and its opacity scales the alpha
 * passed down. The scratch fields matrix, path and tempBounds are shared by draw, getBounds and
 * getPath, and each call overwrites them.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.animation.content.DrawingContent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Content Group 为元素的容器. 绘制方法递归调用子元素.
 */
public class ContentGroup2 implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final LottieDrawable lottieDrawable;
    public final List<Content> contents;
    public final String name;
    public final boolean hidden;
    /**
     * Scratch matrix reset at the start of getBounds, draw and getPath, so its value means nothing
     * between calls.
     */
    public final Matrix matrix = new Matrix();
    /**
     * getPath returns this same object each time, so a caller holding the previous result sees it
     * reset and rebuilt by the next call.
     */
    public final Path path = new Path();
    public final RectF tempBounds = new RectF();
    /**
     * Used only to carry the combined alpha into saveLayerCompat when the children are drawn into
     * one offscreen layer.
     */
    public Paint paint = new LPaint();
    public RectF contentBounds = new RectF();
    /**
     * Null when the shape group has no AnimatableTransform item; draw, getBounds and getPath then
     * use the incoming matrix unchanged, and draw keeps the incoming alpha.
     */
    @Nullable
    public TransformKeyframeAnimation transform;
    /**
     * Filled on the first getPathContents call and not rebuilt afterwards in the code shown, so it
     * reflects the children at that moment.
     */
    @Nullable
    public List<PathContent> pathContents;

    public ContentGroup2(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        // findTransform and createContents both read the same item list, so the transform model is
        // turned into a keyframe animation by the main constructor as well as passed through
        // toContent.
        this(lottieDrawable, layer, shapeGroup.getName(), shapeGroup.isHidden(),
             createContents(lottieDrawable, layer, shapeGroup.getItems()),
             findTransform(shapeGroup.getItems()));
    }

    private static List<Content> createContents(LottieDrawable lottieDrawable, BaseLayer layer,
                                                        List<ContentModel> contentModels) {
        List<Content> contents = new ArrayList<>(contentModels.size());
        //遍历所有子content转化.
        for (int i = 0; i < contentModels.size(); i++) {
            // toContent may return null, and such items are dropped, so contents can be shorter
            // than the item list, and indexes in the two lists need not line up.
            Content content = contentModels.get(i).toContent(lottieDrawable, lottieDrawable.getComposition(), layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    private static AnimatableTransform findTransform(List<ContentModel> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = contentModels.get(i);
            // Only the first AnimatableTransform is used, and any later ones are ignored.
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    @Override
    public void onValueChanged() {
        // Called by the transform animation, which registers this object as its listener in the
        // constructor, so any change to an animated transform value schedules a redraw.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> newContents, List<Content> contentsBefore) {
        // For children [c0, c1, c2] and newContents [A], the children are visited from last to
        // first: c2 gets [A] and [c0, c1], c1 gets [A, c2] and [c0], and c0 gets [A, c2, c1] and
        // []. Each child therefore receives the new contents, then the siblings after it, plus a
        // view of the siblings before it.
        int size = newContents.size() + contents.size();
        List<Content> newContentsBefore = new ArrayList<>(size);
        //新增的排在前面.
        newContentsBefore.addAll(newContents);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.setContents(newContentsBefore, contents.subList(0, i));
            //递归后 下一个content入队.
            newContentsBefore.add(content);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Results are unioned into outBounds without clearing it first, so the caller must reset
        // it, as draw does before calling this.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        tempBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(tempBounds, matrix, applyParents);
                outBounds.union(tempBounds);
            }
        }
    }

    /**
     * 获取子元素中的 PathContent, 首次调用时缓存.
     */
    public List<PathContent> getPathContents() {
        // Only direct children that implement PathContent are kept, in list order, and nested
        // groups are added as single entries.
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Value callbacks reach only this group's transform and are not forwarded to the children.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        if (!keyPath.matches(getName(), depth)) {
            return;
        }
        // A group named "__container" does not add its name to the partial key path and never
        // resolves as a match itself, but it can still pass the search on to its children.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }
        if (keyPath.propagateToChildren(getName(), depth)) {
            // The children are searched at the depth advanced by incrementDepthBy, using the
            // partial path that already includes this group's name.
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator,
                                                        currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix inParentMatrix, int alpha) {
        // A hidden group draws nothing, so its children are skipped as well.
        if (hidden) {
            return;
        }
        matrix.set(inParentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is a percentage, and 100 is used when the transform has no opacity
            // animation. For example, opacity 50 and alpha 200 give 50 / 100 × 200 / 255 × 255 =
            // 100.
            int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue().intValue();
            alpha = (int) (opacity / 100f * alpha / 255f * 255);
        }

        // 多个可绘制子元素且带透明度时, 先保存图层再统一应用透明度
        boolean isWithinLayer = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawables() && alpha != 255;
        if (isWithinLayer) {
            contentBounds.set(0, 0, 0, 0);
            // The bounds are measured with the matrix that already includes this group's
            // transform, so the layer covers the children where they are actually drawn.
            getBounds(contentBounds, matrix, true);
            paint.setAlpha(alpha);
            Utils.saveLayerCompat(canvas, contentBounds, paint);
        }
        int newAlpha = isWithinLayer ? 255 : alpha;
        //逆序绘制子元素.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, newAlpha);
            }
        }
        if (isWithinLayer) {
            // This matches the saveLayerCompat above, and it runs only when a layer was saved.
            canvas.restore();
        }
    }

    private boolean hasMultipleDrawables() {
        // The loop stops at the second drawable child and does not count the rest.
        int count = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawingContent &&
                    ++count >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Only this group's own transform is applied, not any parent matrix, so the path is in the
        // parent's coordinate space.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();

        // A hidden group returns the path just reset, which is empty.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    /**
     * This constructor does the setup shared by both constructors. It converts the transform into
     * an animation attached to the layer, with this object as its listener, and then lets nested
     * ContentGroup children absorb content.
     */
    public ContentGroup2(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden,
                         List<Content> contents, @Nullable AnimatableTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        if (transform != null) {
            //转化为动画
            this.transform = new TransformKeyframeAnimation(transform);
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        // The groups are collected from last to first and then walked from the end of shapeGroups,
        // so absorbContent runs in the children's original list order. Each call gets a new
        // ListIterator placed after the last element of contents.
        List<ContentGroup> shapeGroups = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof ContentGroup) {
                shapeGroups.add((ContentGroup) content);
            }
        }
        for (int i = shapeGroups.size() - 1; i >= 0; i--) {
            ContentGroup contentGroup = shapeGroups.get(i);
            contentGroup.absorbContent(contents.listIterator(contents.size()));
        }
    }
}
