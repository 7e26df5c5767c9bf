package unnamed;

/**
 * Adds nothing to BaseAnimationHolder. It exists only as a distinct type.
 */
public final class EmptyResourceHolder extends BaseAnimationHolder {
}
