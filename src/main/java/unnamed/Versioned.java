package unnamed;

import kotlin.time.TimeMark;

/**
 * TimeMark that can also be ordered against other Versioned values.
 */
public interface Versioned extends TimeMark, Comparable<Versioned> {}
