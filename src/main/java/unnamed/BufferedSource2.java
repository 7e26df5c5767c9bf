package unnamed;

/**
 * Adds no members to Source2; it only marks a buffered source type.
 */
public interface  BufferedSource2 extends Source2 {

}
