package unnamed;

/**
 * Adds nothing to ActionResult. It exists only as a distinct type.
 */
public final class EmptyResourceHolder extends ActionResult {
}
