/*
 * Wraps two Firebase jobs as a Callable: taskType picks the job, and the untyped argument field
 * supplies its input. The argument's runtime type must therefore match the chosen case, or the
 * cast in call() throws ClassCastException.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FirebaseCallable implements Callable
{
    public final Object argument;
    // 0 sets data collection for the named app; anything else asks the plugin registry.
    public final int taskType;

    public FirebaseCallable(Object obj, int taskType)
    {
        this.taskType = taskType;
        this.argument = obj;
    }

    @Override
    public final Object call()
    {
        switch (this.taskType)
        {
            case 0:
                Map arguments = (Map) this.argument;
                Object appName = arguments.get("appName");
                // A missing "appName" or "enabled" key throws NullPointerException here, before
                // any app is changed.
                Objects.requireNonNull(appName);
                String name = (String) appName;
                Object enabledValue = arguments.get("enabled");
                Objects.requireNonNull(enabledValue);
                Boolean enabled = (Boolean) enabledValue;
                FirebaseApp.getInstance(name).setDataCollectionDefaultEnabled(enabled);
                return null;

            default:
                // The argument must be a FirebaseApp in this branch, and whatever the registry's a
                // method returns is passed straight back.
                return FlutterFirebasePluginRegistry.a((FirebaseApp) this.argument);

        }
    }


}
