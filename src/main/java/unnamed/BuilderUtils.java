/*
 * Small static helpers: start a PathBuilder at a given point, wrap a number between two strings,
 * append a value and a character to a StringBuilder, and add four strings to a set.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.HashSet;

public final class BuilderUtils {
    public static PathBuilder startPath(float f, float f2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        return pathBuilder;
    }

    public static String join(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * Returns the builder's whole text, not just the appended part, and the builder keeps the
     * additions.
     */
    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static void addAll(HashSet set, String str, String str2, String str3, String str4) {
        set.add(str);
        set.add(str2);
        set.add(str3);
        set.add(str4);
    }
}
