/*
 * Builder-style item: putExtension returns an item, so calls chain, and toJson gives the final
 * JSON text.
 */
package unnamed;

import org.json.JSONException;

/** One frog log item: extensions can be added until it is written as JSON. */
public interface LoadResult {
    LoadResult putExtension(String key, String value);

    String toJson() throws JSONException;
}
