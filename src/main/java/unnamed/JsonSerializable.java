/*
 * Implementations build their JSON object and may throw JSONException while doing so.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A value that writes itself as a JSON object. */
public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
