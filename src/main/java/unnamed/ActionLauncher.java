/*
 * Contract for starting a launch request in a context, reporting back through a callback.
 */
package unnamed;

import android.content.Context;

public interface ActionLauncher {
    void launch(
            Context context,
            LaunchRequest launchRequest,
            LaunchCallback launchCallback);
}
