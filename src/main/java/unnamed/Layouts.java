/*
 * Two layout ids, equal to their R values: the activity base and the fragment base.
 */
package unnamed;

/** Base layouts of activities and fragments, read through R. */
public final class Layouts {
    public static final int activity_base = R.layout.activity_base;
    public static final int fragment_base = R.layout.fragment_base;

    private Layouts() {
    }
}
