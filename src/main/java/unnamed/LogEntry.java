/*
 * Holds either a frog log entry, fixed by product, sequence, url and network, or a debug-window
 * line that reuses the same type. The timestamp and extensions stay changeable after construction.
 */
package unnamed;

import com.elvilia.tutor.debugwindow.log.LogLevel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The entry part of a frog log item: what happened, when, and on which network; also a line of the debug window (level, tag, message). */
public class LogEntry {
    public final int productId;
    public final long seqId;
    public final String url;
    public final int net;
    public long timestamp;
    public final Map<String, String> extensions = new HashMap<>();
    public LogLevel level;
    public String tag;
    public String message;

    /** A line of the logger, for the debug window. */
    public LogEntry(LogLevel level, String tag, String message, long timestamp) {
        // Entry fields are set to 0, 0 and an empty url, so a logger line never carries a null
        // url.
        this(0, 0L, "", 0, timestamp);
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public LogEntry(int productId, long seqId, String url, int net, long timestamp) {
        this.productId = productId;
        this.seqId = seqId;
        this.url = url;
        this.net = net;
        this.timestamp = timestamp;
    }

    /** Reads the shape JsonEventBuilder.toJson writes. */
    public LogEntry(JSONObject json) throws JSONException {
        // A missing productId, seqId, url or net throws JSONException, while a missing timestamp
        // becomes -1.
        this(json.getInt("productId"), json.getLong("seqId"), json.getString("url"), json.getInt("net"),
                json.optLong("timestamp", -1L));
        JSONObject ext = json.optJSONObject("extensions");
        if (ext != null) {
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns a non-string value into its text, so extensions always hold
                // strings.
                extensions.put(key, ext.optString(key));
            }
        }
    }
}
