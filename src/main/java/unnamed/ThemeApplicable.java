/*
 * ThemeLoader calls applyTheme on every view in the window that implements this.
 */
package unnamed;

/**
 * A view or screen that can switch between the day and night look.
 */
public interface ThemeApplicable {
    boolean isNightMode();

    void applyTheme();
}
