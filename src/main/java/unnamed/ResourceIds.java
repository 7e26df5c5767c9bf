/*
 * Declares integer constants for view IDs, named after layout elements such as buttons, dividers,
 * lines and empty-state views. They are static final primitives, so they are compile-time
 * constants. Other classes copy the values in when they are compiled, and changing a value here
 * only reaches them after they are recompiled.
 */
package unnamed;

public final class ResourceIds {
    public static final int btn_negative = 2131296412;
    public static final int btn_positive = 2131296414;
    public static final int button = 2131296416;
    public static final int divider = 2131296560;
    public static final int divider_middle = 2131296561;
    public static final int divider_top = 2131296562;
    public static final int image_toggle = 2131296701;
    public static final int left_button = 2131296788;
    public static final int line_bottom = 2131296799;
    public static final int line_top = 2131296800;
    public static final int right_button = 2131297018;
    public static final int tree_level_indicator = 2131297208;
    /**
     * The ytkui_ constants run consecutively from this one, 2131297408, through ytkui_title_text
     * at 2131297420, which makes thirteen entries.
     */
    public static final int ytkui_border_bottom = 2131297408;
    public static final int ytkui_border_top = 2131297409;
    public static final int ytkui_divider = 2131297410;
    public static final int ytkui_empty_image = 2131297411;
    public static final int ytkui_empty_text = 2131297412;
    public static final int ytkui_empty_tip_bottom = 2131297413;
    public static final int ytkui_empty_tip_container = 2131297414;
    public static final int ytkui_empty_tip_image = 2131297415;
    public static final int ytkui_empty_tip_title = 2131297416;
    public static final int ytkui_empty_view = 2131297417;
    public static final int ytkui_reload = 2131297418;
    public static final int ytkui_section = 2131297419;
    public static final int ytkui_title_text = 2131297420;
}
