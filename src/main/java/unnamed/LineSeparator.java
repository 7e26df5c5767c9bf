/*
 * Caches the line.separator system property at class load; class initialization fails if the
 * property is unset.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class LineSeparator {
    @NotNull
    public static final String lineSeparator;

    static {
        String str = System.getProperty("line.separator");
        Objects.requireNonNull(str);
        lineSeparator = str;
    }
}
