/*
 * Walks the parts once, appending into a single StringBuilder.
 */
package unnamed;

/** Joins parts with a separator, skipping null and empty parts. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String[] parts, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null array gives an empty string.
        if (parts == null) return "";
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            // The separator goes before every kept part except the first: {"a", "", "b"} with ","
            // gives "a,b".
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }
}
