// Stand-in for the Flutter engine (io.flutter:flutter_embedding, not served here): no Dart VM, only
// the messenger its channels talk through (DartExecutor).
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    /** Releases the engine: its channels lose their handlers. */
    public void destroy() {
        dartExecutor.clearHandlers();
    }
}
