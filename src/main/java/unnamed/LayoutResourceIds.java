/*
 * One constant equal to the section title layout's R id; the class cannot be instantiated.
 */
package unnamed;

/** Section title layout, read through R. */
public final class LayoutResourceIds {
    public static final int ytkui_view_section_title = R.layout.ytkui_view_section_title;

    private LayoutResourceIds() {
    }
}
