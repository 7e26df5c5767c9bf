/*
 * A Lottie content that can absorb the contents listed before it.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

/** A content that takes the contents before it into itself (Lottie's own GreedyContent is package-private). */
public interface ContentGroup {
    void absorbContent(ListIterator<Content> contents);
}
