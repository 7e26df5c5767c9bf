package unnamed;

import okio.Source;

/**
 * Adds no members to Source; it only marks a buffered source type.
 */
public interface  BufferedSource2 extends Source {

}
