package unnamed;

/**
 * Mutable pair of ints. Both fields start at zero.
 */
public class IntPair {
    public int first;
    public int second;
}
