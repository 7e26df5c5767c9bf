/*
 * Holds the crop screens' layout resource ids as constants, so other code can name them through
 * this class. The class cannot be instantiated.
 */
package unnamed;

/** Layouts of the image crop screens, read through R. */
public final class hj1 {
    public static final int activity_croppy = R.layout.activity_croppy;
    public static final int fragment_image_crop = R.layout.fragment_image_crop;
    public static final int item_aspect_ratio = R.layout.item_aspect_ratio;
    public static final int ucrop_activity_photobox = R.layout.ucrop_activity_photobox;
    public static final int ucrop_view = R.layout.ucrop_view;

    private hj1() {
    }
}
