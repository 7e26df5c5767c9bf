/*
 * Registers one handler for each stage of a file tree walk, mirroring java.nio FileVisitor.
 * Directory entry and file visits get the path with its attributes, while failed visits and
 * directory exits get the path with an IOException. Each returned FileVisitResult steers the walk.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface FileWalkVisitor {
    void onPreVisitDirectory(@NotNull Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFile(@NotNull Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function);

    void onVisitFileFailed(@NotNull Function2<? super Path, ? super IOException, ? extends FileVisitResult> function);

    void onPostVisitDirectory(@NotNull Function2<? super Path, ? super IOException, ? extends FileVisitResult> function);
}
