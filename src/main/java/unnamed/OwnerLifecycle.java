/*
 * Implementers report whether theming is on and apply it themselves.
 */
package unnamed;

/** A screen that follows the app's theme: whether it does, and how it applies it. */
public interface OwnerLifecycle {
    boolean isThemeEnabled();

    void applyTheme();
}
