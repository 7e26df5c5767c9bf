package unnamed;

/** Ranked levels, each with a flag that affects comparison at equal rank. */
public class Level 
{ public static final Level NONE = new Level(0, false);
  private static final Level LEVEL_1 = new Level(1, true);
  public static final Level LEVEL_2 = new Level(2, false);
  private static final Level LEVEL_3 = new Level(3, true);
  public static final Level LEVEL_4 = new Level(4, false);
  private static final Level LEVEL_5 = new Level(5, true);
  public static final Level LEVEL_6 = new Level(6, false);
  private static final Level LEVEL_7 = new Level(7, true);
  private static final Level LEVEL_8 = new Level(8, false);
  public static final Level LEVEL_9 = new Level(9, true);
  /**
   * Rank 10 appears twice, unflagged then flagged, so the array index equals the rank only up to
   * 10.
   */
  public static final Level[] VALUES = { NONE, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, new Level(10, false), new Level(10, true) };

  public final int rank;

  public final boolean flag;

  public Level(int rank, boolean flag) {
    this.rank = rank;
    this.flag = flag;
  }

  /** True if this level ranks lower, or equal when unflagged or {@link #LEVEL_9}. */
  public boolean outranks(Level l) {
    // && binds before ||. LEVEL_2 outranks itself, LEVEL_3 does not, and LEVEL_9 does, despite its
    // flag. The check is by identity, so a new Level(9, true) gets no exception.
    return this.rank < l.rank || (!this.flag || LEVEL_9 == this) && this.rank == l.rank;
  }
}
