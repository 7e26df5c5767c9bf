// Stand-in for the Flutter engine's NavigationChannel (io.flutter:flutter_embedding, not served here):
// the route calls go to Dart on the "flutter/navigation" channel, as Flutter sends them.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

public class NavigationChannel {
    private final DartExecutor dartExecutor;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    /** The route the Dart app opens first; set before its entrypoint runs. */
    public void setInitialRoute(String initialRoute) {
        dartExecutor.send("flutter/navigation", new MethodCall("setInitialRoute", initialRoute), null);
    }
}
