/*
 * Helpers over a PrefTable, which keeps every value as a string: read decodes JSON with the shared
 * Gson, getBoolean parses the text, and each write commits one edit.
 */
package unnamed;

/**
 * Typed reads and writes of single keys in a PrefTable; objects are stored as JSON.
 */
public class PreferenceReader {

    public static <T> T read(PrefTable table, String key, Class<T> type) {
        String json = table.readValue(key);
        if (json == null) {
            return null;
        }
        return GsonFactory.getGson().fromJson(json, type);
    }

    public static Boolean getBoolean(PrefTable table, String key, boolean defVal) {
        String value = table.readValue(key);
        // Only a missing key falls back to defVal; any stored value other than "true", ignoring
        // case, reads as false.
        return value == null ? defVal : Boolean.parseBoolean(value);
    }

    public static String getString(PrefTable table, String key) {
        return table.readValue(key);
    }

    public static void putString(PrefTable table, String key, String value) {
        table.beginEdit().putString(key, value).commit();
    }

    public static void remove(PrefTable table, String key) {
        table.beginEdit().remove(key).commit();
    }
}
