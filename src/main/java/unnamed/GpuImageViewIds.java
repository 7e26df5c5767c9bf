/*
 * Holds a styleable attribute array, along with each attribute's index within that array.
 */
package unnamed;

public final class GpuImageViewIds {
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;
    public static final int[] GPUImageView = new int[]{2130969047, 2130969048};
}
