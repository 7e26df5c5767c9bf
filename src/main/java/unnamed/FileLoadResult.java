/*
 * Mutable holder pairing a loaded file with an error; either may be null.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class FileLoadResult {
    @Nullable
    public File file;
    @Nullable
    public Throwable error;

    public FileLoadResult(@Nullable File file, @Nullable Throwable error) {
        this.file = file;
        this.error = error;
    }
}
