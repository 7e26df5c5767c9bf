/*
 * Holds a path with an optional value and a link to its parent node. The constructor leaves the
 * mutable iterator field null, and it is set later.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathNode {
    @NotNull
    public final Path path;
    @Nullable
    public final Object value;
    @Nullable
    public final PathNode parent;
    @Nullable
    public Iterator<PathNode> iterator;

    public PathNode(@NotNull Path path, @Nullable Object value, @Nullable PathNode parent) {
        this.path = path;
        this.value = value;
        this.parent = parent;
    }
}
