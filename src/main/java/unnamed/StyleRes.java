/*
 * Copies one dialog theme style id into a static field of the same name.
 */
package unnamed;

/** Dialog themes, read through R. */
public final class StyleRes {
    public static final int YtkBase_Theme_Dialog = R.style.YtkBase_Theme_Dialog;

    private StyleRes() {
    }
}
