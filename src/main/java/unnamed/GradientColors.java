/*
 * Holds parallel arrays of gradient stop positions and their colors, storing the references
 * exactly as passed in.
 */
package unnamed;

public class GradientColors {
    public final float[] positions;
    public final int[] colors;

    public GradientColors(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
