/*
 * Assembles a stack of drawable layers and switches which of them are visible as an image loads.
 * Slots 0 to 5 hold the background, placeholder, loaded image, progress bar, failure and retry
 * images, and overlays follow from slot 6. The stack is wrapped for OVERLAY_COLOR rounding when
 * requested and then placed in a RootDrawable. The state methods toggle slots through setLayerOn
 * and setLayerOff inside the LayerList's batch mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.RoundedCornersDrawable;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.generic.a;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GenericHierarchy
    implements DraweeHierarchy {
  public final Drawable emptyDrawable = new ColorDrawable(Color.TRANSPARENT);
  /**
   * Holds whatever setImage supplies, starting as emptyDrawable; it sits in slot 2, so swapping
   * its current drawable changes the shown image without rebuilding the layer array.
   */
  public final ForwardingDrawable placeholderWrapper;
  public RoundingParams roundingParams;
  public final LayerList layers;
  public final Resources resources;
  public final RootDrawable topLevelDrawable;

  public GenericHierarchy(GenericDraweeHierarchyBuilder paramGenericDraweeHierarchyBuilder)
  {
    Trace.trace();

    resources = paramGenericDraweeHierarchyBuilder.resources;
    roundingParams = paramGenericDraweeHierarchyBuilder.roundingParams;
    placeholderWrapper = new ForwardingDrawable(emptyDrawable);

    // Extra slots past 6 equal the overlay count, taken as 1 when the list is null or empty, plus
    // 1 for a pressed overlay; e.g. two overlays and a pressed overlay give 3, an array of 9.
    int i = 1;
    List<Drawable> overlays = paramGenericDraweeHierarchyBuilder.overlays;
    if (overlays != null) {
      i = paramGenericDraweeHierarchyBuilder.overlays.size();
    }
    if (i == 0) {
      i = 1;
    }
    i += (paramGenericDraweeHierarchyBuilder.pressedOverlayImage == null ? 0 : 1);

    Drawable[] layers = new Drawable[i + 6];

    // index 0
    layers[0] = createLayer(paramGenericDraweeHierarchyBuilder.backgroundImage, null);

    // index 1
    layers[1] = createLayer(paramGenericDraweeHierarchyBuilder.placeholderImage,
        paramGenericDraweeHierarchyBuilder.placeholderScaleType);

    // index 2
    ScalingUtils.ScaleType actualImageScaleType = paramGenericDraweeHierarchyBuilder.actualImageScaleType;
    placeholderWrapper.setColorFilter(null);
    layers[2] = a.d(placeholderWrapper, actualImageScaleType, null);

    // index 3
    layers[3] = createLayer(paramGenericDraweeHierarchyBuilder.progressBarImage,
        paramGenericDraweeHierarchyBuilder.progressBarScaleType);
    // index 4
    layers[4] = createLayer(paramGenericDraweeHierarchyBuilder.failureImage,
        paramGenericDraweeHierarchyBuilder.failureScaleType);
    // index 5
    layers[5] = createLayer(paramGenericDraweeHierarchyBuilder.retryImage,
        paramGenericDraweeHierarchyBuilder.retryScaleType);
    // index 6 + ...
    if (i > 0) {
      int j = 0;
      // k is the pressed overlay's offset from slot 6: with no overlay list it stays 1, leaving
      // slot 6 null, and with a list it becomes the overlay count, so an empty list puts the
      // pressed overlay in slot 6.
      int k = 1;
      List<Drawable> overlays2 = paramGenericDraweeHierarchyBuilder.overlays;
      if (overlays2 != null) {
        for (Drawable localDrawable2 : paramGenericDraweeHierarchyBuilder.overlays) {
          layers[(j + 6)] = createLayer(localDrawable2, null);
          j++;
        }
        k = 0 + j;
      }
      if (paramGenericDraweeHierarchyBuilder.pressedOverlayImage != null) {
        layers[(k + 6)] = createLayer(paramGenericDraweeHierarchyBuilder.pressedOverlayImage, null);
      }
    }

    this.layers = new LayerList(layers, false, 2);
    this.layers.fadeDurationMs = paramGenericDraweeHierarchyBuilder.fadeDurationMs;
    if (this.layers.mode == 1) {
      this.layers.mode = 0;
    }

    Drawable drawable = this.layers;

    RoundingParams params = roundingParams;
    try {
      Trace.trace();

      // Only OVERLAY_COLOR rounding wraps the whole stack in a RoundedCornersDrawable;
      // roundingParams is also passed to a.c for each layer by createLayer and setImage.
      if ((params != null) && (params.a == RoundingParams.RoundingMethod.OVERLAY_COLOR)) {
        RoundedCornersDrawable roundedCornersDrawable = new RoundedCornersDrawable(drawable);
        a.b(roundedCornersDrawable, params);
        roundedCornersDrawable.n = params.d;
        roundedCornersDrawable.invalidateSelf();
        drawable = roundedCornersDrawable;
      }
    }
    finally {
      Trace.trace();
    }

    topLevelDrawable = new RootDrawable(drawable);
    this.topLevelDrawable.mutate();

    resetLayers();
    Trace.trace();
  }

  public final Drawable createLayer(Drawable drawable, ScalingUtils.ScaleType scaleType)
  {
    return a.d(a.c(drawable, roundingParams, resources), scaleType, null);
  }

  /**
   * Negative indexes are ignored, while an index past the end of layerOn throws
   * ArrayIndexOutOfBoundsException; setLayerOff follows the same rule.
   */
  public final void setLayerOn(int i) {
    if (i >= 0) {
      LayerList layers = this.layers;
      layers.mode = 0;
      layers.layerOn[i] = true;
      layers.invalidateSelf();
    }
  }

  /**
   * Turns off slots 1 to 5, the placeholder and loaded image included, but leaves the background
   * and overlays visible; callers then switch on the one slot they want.
   */
  public final void hideOverlayLayers() {
    setLayerOff(1);
    setLayerOff(2);
    setLayerOff(3);
    setLayerOff(4);
    setLayerOff(5);
  }

  public final void setLayerOff(int i) {
    if (i >= 0) {
      LayerList layers = this.layers;
      layers.mode = 0;
      layers.layerOn[i] = false;
      layers.invalidateSelf();
    }
  }

  /**
   * Creates the node for slot i on first use and caches it, then unwraps one LayerWrapper delegate
   * and returns a ChildLayer delegate in preference to the node itself.
   */
  public final LayerNode getLayerNode(int i)
  {
    LayerList layerList = this.layers;
    Objects.requireNonNull(layerList);
    Preconditions.checkArgument(i >= 0);
    Preconditions.checkArgument(i < layerList.layerNodes.length);
    LayerNode[] layerNodes = layerList.layerNodes;
    // layer nodes are created lazily
    if (layerNodes[i] == null) {
      layerNodes[i] = new ArrayLayerNode(layerList, i);
    }
    LayerNode localObject = layerNodes[i];
    if (localObject.getDelegate() instanceof LayerWrapper) {
      localObject = (LayerWrapper) localObject.getDelegate();
    }
    return localObject.getDelegate() instanceof ChildLayer ? (ChildLayer) localObject.getDelegate() : localObject;
  }

  /**
   * For a node that isn't a ChildLayer, the drawable returned by setChildDrawable(a.a) goes
   * through a.d with the default scale type, is set back as the child and is cast to ChildLayer.
   */
  public final ChildLayer getChildLayer(int i)
  {
    LayerNode layerNode = getLayerNode(i);

    if ((layerNode instanceof ChildLayer)) {
      return (ChildLayer)layerNode;
    }

    ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleTypes.defaultScaleType;
    Drawable drawable = layerNode.setChildDrawable(a.a);
    drawable = a.d(drawable, scaleType, null);
    layerNode.setChildDrawable(drawable);

    Preconditions.checkNotNull(drawable,
                              "Parent has no child drawable!");
    return (ChildLayer)drawable;
  }

  public final void resetLayers()
  {
    if (layers != null) {
      layers.beginBatchMode();
      layers.mode = 0;
      // Turning every layer on first and then hiding slots 1 to 5 leaves background, placeholder
      // and overlays visible as the starting state.
      Arrays.fill(layers.layerOn, true);
      layers.invalidateSelf();
      hideOverlayLayers();
      setLayerOn(1);
      layers.finishTransition();
      layers.endBatchMode();
    }
  }

  public final void updateProgress(float paramFloat)
  {
    Drawable localDrawable = layers.getDrawable(3);

    if (localDrawable == null) {
      return;
    }

    // Progress of 0.999 or more counts as complete, stopping an animated progress drawable and
    // hiding slot 3.
    if (paramFloat >= 0.999F) {
      if ((localDrawable instanceof Animatable)) {
        ((Animatable)localDrawable).stop();
      }
      setLayerOff(3);
    }
    else {
      if ((localDrawable instanceof Animatable)) {
        ((Animatable)localDrawable).start();
      }
      setLayerOn(3);
    }

    // Drawable levels run from 0 to 10000, so progress 0.42 becomes level 4200 and 1.0 becomes
    // 10000.
    localDrawable.setLevel(Math.round(paramFloat * 10000.0F));
  }

  @Override
  public Drawable getTopLevelDrawable()
  {
    return topLevelDrawable;
  }

  @Override
  public Rect getBounds() {
    return topLevelDrawable.getBounds();
  }

  @Override
  public void setImage(Drawable paramDrawable, float paramFloat, boolean paramBoolean)
  {
    paramDrawable = a.c(paramDrawable, roundingParams, resources);
    paramDrawable.mutate();
    // After the image is placed in slot 2, updateProgress shows the progress bar again when
    // progress is below 0.999; finishTransition runs only when the flag is true.
    placeholderWrapper.setCurrent(paramDrawable);
    layers.beginBatchMode();
    hideOverlayLayers();
    setLayerOn(2);
    updateProgress(paramFloat);
    if (paramBoolean) {
      layers.finishTransition();
    }
    layers.endBatchMode();
  }

  @Override
  public void setProgress(float paramFloat, boolean paramBoolean)
  {
    if (layers.getDrawable(3) == null) {
      return;
    }

    layers.beginBatchMode();
    updateProgress(paramFloat);
    if (paramBoolean) {
      layers.finishTransition();
    }
    layers.endBatchMode();
  }

  @Override
  public void setFailure(Throwable paramThrowable)
  {
    layers.beginBatchMode();
    hideOverlayLayers();

    // Falls back to the placeholder when no failure image was configured; setRetry does the same
    // with slot 5.
    if (layers.getDrawable(4) != null) {
      setLayerOn(4);
    }
    else {
      setLayerOn(1);
    }
    layers.endBatchMode();
  }

  @Override
  public void setRetry(Throwable paramThrowable)
  {
    layers.beginBatchMode();
    hideOverlayLayers();
    if (layers.getDrawable(5) != null) {
      setLayerOn(5);
    }
    else {
      setLayerOn(1);
    }
    layers.endBatchMode();
  }

  @Override
  public void reset()
  {
    placeholderWrapper.setCurrent(emptyDrawable);
    resetLayers();
  }

  @Override
  public void setTopLevelDrawable(Drawable paramDrawable) {
    // Only the drawable inside the RootDrawable changes, so getTopLevelDrawable keeps returning
    // the same RootDrawable.
    topLevelDrawable.drawable = paramDrawable;
    topLevelDrawable.invalidateSelf();
  }
}
