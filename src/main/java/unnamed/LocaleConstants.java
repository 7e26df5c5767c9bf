/*
 * Singleton holder that exposes Locale.ENGLISH as a static field, checked for null once in the
 * static initializer so later reads need no check.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LocaleConstants {
    @NotNull
    public static final LocaleConstants INSTANCE = new LocaleConstants();
    @NotNull
    public static final Locale english;

    static {
        Locale locale = Locale.ENGLISH;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        english = locale;
    }
}
