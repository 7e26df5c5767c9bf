/*
 * Copies one dimension resource id from R into a static constant.
 */
package unnamed;

/** Text sizes, read through R. */
public final class DimenResources {
    public static final int text_16 = R.dimen.text_16;

    private DimenResources() {
    }
}
