/*
 * Declares a source identifier and two separate checks that an implementation applies to an
 * Intent.
 */
package unnamed;

import android.content.Intent;

public interface IntentChecker {
    int getSource();

    boolean isHandled(Intent intent);

    boolean isSupported(Intent intent);
}
