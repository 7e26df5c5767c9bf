/*
 * Declares two operations: one taking a graphics Matrix, one a RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface Transformable {
    void applyMatrix(Matrix matrix);

    void applyToRect(RectF rect);
}
