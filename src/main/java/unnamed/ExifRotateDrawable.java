/*
 * Wraps a drawable and draws it rotated by a multiple of 90 degrees, or flipped, according to an
 * EXIF orientation code. onBoundsChange builds rotationMatrix from the new bounds and gives the
 * child the inverse-mapped bounds. draw applies that matrix around the child's drawing, and the
 * intrinsic size getters swap width and height for quarter turns. The matrix stays identity until
 * onBoundsChange takes its non-trivial path, so draw relies on bounds having been set first.
 */
package unnamed;

import com.facebook.drawee.drawable.ForwardingDrawable;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.VisibleForTesting;

public class ExifRotateDrawable extends ForwardingDrawable {
    public final Matrix inverseMatrix = new Matrix();
    public int orientation;

    @VisibleForTesting
    public final Matrix rotationMatrix = new Matrix();
    public final RectF boundsF = new RectF();
    public int rotationDegrees;

    /**
     * Java's remainder keeps the sign, so an angle of 100 becomes 90 and -100 becomes -90.
     */
    public ExifRotateDrawable(Drawable drawable, int rotationAngle, int exifOrientation) {
        super(drawable);
        // Snap the rotation down to a multiple of 90; unknown orientations fall back to 0
        this.rotationDegrees = rotationAngle - (rotationAngle % 90);
        this.orientation = exifOrientation < 0 || exifOrientation > 8 ? 0 : exifOrientation;
    }

    @Override
    public void getTransform(Matrix matrix) {
        getParentTransform(matrix);
        if (this.rotationMatrix.isIdentity()) {
            return;
        }
        matrix.preConcat(this.rotationMatrix);
    }

    @Override
    public void draw(Canvas canvas) {
        int currentOrientation;
        int degrees = this.rotationDegrees;
        // A non-positive angle with orientation 0 or 1 counts as no transform, so negative angles
        // are never applied.
        if (degrees <= 0 && ((currentOrientation = this.orientation) == 0 || currentOrientation == 1)) {
            Drawable current = getCurrent();
            if (current != null) {
                current.draw(canvas);
                return;
            }
            return;
        }
        int save = canvas.save();
        canvas.concat(this.rotationMatrix);
        Drawable current2 = getCurrent();
        if (current2 != null) {
            current2.draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicHeight() {
        int currentOrientation = this.orientation;
        // Orientations 5 and 7, and angles such as 90 or 270, swap the axes, so the reported
        // height is the child's width.
        return (currentOrientation == 5 || currentOrientation == 7 || this.rotationDegrees % 180 != 0) ? super.getIntrinsicWidth() : super.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        int currentOrientation = this.orientation;
        return (currentOrientation == 5 || currentOrientation == 7 || this.rotationDegrees % 180 != 0) ? super.getIntrinsicHeight() : super.getIntrinsicWidth();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Drawable current = getCurrent();
        int degrees = this.rotationDegrees;
        if (degrees <= 0 && (this.orientation == 0 || this.orientation == 1)) {
            current.setBounds(rect);
            return;
        }
        switch (this.orientation) {
            case 2:
                this.rotationMatrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
            case 6:
            // Every orientation without its own case, including 3, 6 and 8, rotates by the
            // constructor angle about the centre of the bounds.
            default:
                this.rotationMatrix.setRotate(degrees, rect.centerX(), rect.centerY());
                break;
            case 4:
                this.rotationMatrix.setScale(1.0f, -1.0f);
                break;
            case 5:
                this.rotationMatrix.setRotate(270.0f, rect.centerX(), rect.centerY());
                this.rotationMatrix.postScale(1.0f, -1.0f);
                break;
            case 7:
                this.rotationMatrix.setRotate(270.0f, rect.centerX(), rect.centerY());
                this.rotationMatrix.postScale(-1.0f, 1.0f);
                break;
        }
        this.inverseMatrix.reset();
        this.rotationMatrix.invert(this.inverseMatrix);
        this.boundsF.set(rect);
        // Mapping the bounds through the inverse gives the child the rectangle that the matrix
        // turns back into rect. For rect 0,0,200,100 and a 90 degree turn about its centre, the
        // child gets 50,-50,150,150, which is 100 wide and 200 tall.
        this.inverseMatrix.mapRect(this.boundsF);
        RectF rectF = this.boundsF;
        current.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
