/*
 * Gets a file's extension from its name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import org.jetbrains.annotations.NotNull;

public class FileUtils2 extends AnalyticsTracker {

    @NotNull
    public static final String getFileExtension(@NotNull File receiver) {
        String name = receiver.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return kotlin.text.StringsKt.substringAfterLast(name, '.', "");
    }

}
