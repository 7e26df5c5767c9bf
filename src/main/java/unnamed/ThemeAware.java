package unnamed;

/**
 * The layouts' name for ThemeApplicable.
 */
public interface ThemeAware extends ThemeApplicable {
}
