/*
 * Worked case: angle π/2, radius 10 and centerY 50 give 10·1 + 50 = 60; the float inputs widen to
 * double.
 */
package unnamed;

/** Points on a circle. */
public final class CircleMath {
    /** The y of the point at angle (radians) on a circle of that radius around centerY. */
    public static double pointY(float angle, float radius, float centerY) {
        return radius * Math.sin(angle) + centerY;
    }

    private CircleMath() {
    }
}
