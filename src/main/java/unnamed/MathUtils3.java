/*
 * Provides static numeric and path helpers: clamping, linear interpolation through Lottie's
 * MiscUtils, collecting matching key paths, floored integer modulo and point addition.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils3 {
   public static int clampInt(int integer, int min, int max)
   {
      // If min exceeds max, min wins. For example, clampInt(5, 10, 0) computes min(0, 5) = 0, then
      // max(10, 0) = 10.
      return Math.max(min, Math.min(max, integer));
   }

   public static float clampFloat(float flo, float min, float max)
   {
      return Math.max(min, Math.min(max, flo));
   }

   public static float lerpFloat(float start, float end, @FloatRange(from = 0.0d, to = 1.0d) float fraction) {
      return MiscUtils.lerp(start, end, fraction);
   }

   public static void addMatchingProperty(final KeyPath filter, final int depth, final List<KeyPath> accumulator, final KeyPath currentPath, final KeyPathElementContent element) {
      // Only an element whose name matches the filter at this depth is added. It is added as the
      // current path extended by that name and resolved to the element.
      if (filter.matches(element.getName(), depth)) {
         accumulator.add(currentPath.addKey(element.getName()).resolve(element));
      }
   }

   public  static int floorMod(
           final float a,
           final float b)
   {
      // Both operands are truncated toward zero first, so floorMod(-7.9f, 3.2f) works on -7 and 3.
      // A b that truncates to 0 throws ArithmeticException.
      int intA = (int) a;
      int intB = (int) b;

      int div = intA / intB;

      boolean sameSign = ((intA ^ intB) >= 0);
      // Integer division truncates toward zero. When the signs differ and there is a remainder,
      // stepping div down gives floored division. For -7 and 3, div goes from -2 to -3, and the
      // result is -7 - 3*(-3) = 2, carrying the sign of b.
      if (!sameSign && (intA % intB != 0)) {
         div -= 1;
      }

      return intA - intB * div;
   }

   /**
    * This is one shared mutable instance for all callers. addPoints instead returns a new PointF
    * on every call.
    */
   public static PointF tempPoint = new PointF();

   public static PointF addPoints(PointF pointF, PointF pointF2) {
      return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
   }
}
