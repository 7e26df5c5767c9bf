/*
 * Lets drawing code ask a Lottie content for its outline as an Android Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** A content that gives a path (Lottie's own PathContent is package-private). */
public interface PathContent extends Content {
    Path getPath();
}
