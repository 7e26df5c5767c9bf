/*
 * Passes each rectangle received through callback a straight to setCropRect on the crop view's
 * member a.
 */
package unnamed;

import android.graphics.RectF;

import com.elvilia.tutor.cropimage.ucrop.callback.OverlayViewChangeListener;
import com.elvilia.tutor.cropimage.ucrop.view.UCropView;

public class CropOverlayListener implements OverlayViewChangeListener {
    public final UCropView cropView;

    public CropOverlayListener(UCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void a(RectF cropRect) {
        this.cropView.a.setCropRect(cropRect);
    }
}
