/*
 * A Content that exposes its child contents as a non-null list.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 包含子元素列表的元素.
 */
public interface ContentsModel extends Content {
    @NotNull List<Content> getContents();
}
