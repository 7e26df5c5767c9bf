/*
 * Supplies extra named values as a string-keyed map.
 */
package unnamed;

import java.util.Map;

public interface ExtrasProvider {
    Map<String, Object> getExtras();
}
