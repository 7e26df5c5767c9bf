package unnamed;

/**
 * Identifiable that can also be ordered against other Versioned values.
 */
public interface Versioned extends Identifiable, Comparable<Versioned> {}
