/*
 * Holds the crop screens' view ids from R as constants under these names, so callers can look
 * views up through wi1. Each value is whatever R assigns to the id of the same name. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/** View ids of the image crop screens, read through R. */
public final class wi1 {
    public static final int bt_crop = R.id.bt_crop;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int cropView = R.id.cropView;
    public static final int fl_bottom_toolbar = R.id.fl_bottom_toolbar;
    public static final int fl_toolbar = R.id.fl_toolbar;
    public static final int image_view_crop = R.id.image_view_crop;
    public static final int iv_crop = R.id.iv_crop;
    public static final int iv_crop_back = R.id.iv_crop_back;
    public static final int iv_rotate = R.id.iv_rotate;
    public static final int layoutBackground = R.id.layoutBackground;
    public static final int textViewAspectRatio = R.id.textViewAspectRatio;
    public static final int txt_reset = R.id.txt_reset;
    public static final int ucrop = R.id.ucrop;
    public static final int ucrop_frame = R.id.ucrop_frame;
    public static final int view_overlay = R.id.view_overlay;

    private wi1() {
    }
}
