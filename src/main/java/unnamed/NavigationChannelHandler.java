/*
 * Opens the "flutter/navigation" method channel on a Dart executor and registers a handler that
 * answers every call with success(null).
 */
package unnamed;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class NavigationChannelHandler {

    /**
     * Field initialisers run before the constructor body, so this handler already exists when it
     * is registered.
     */
    public final MethodChannel.MethodCallHandler navigationCallHandler =
            new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(
                        @NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    result.success(null);
                }
            };

    @NonNull
    public final MethodChannel channel;

    public NavigationChannelHandler(@NonNull DartExecutor dartExecutor) {
        // Both ends must use the same name and codec for calls to reach this handler.
        this.channel = new MethodChannel(dartExecutor, "flutter/navigation", MessageCodecs.METHOD_CODEC);
        channel.setMethodCallHandler(navigationCallHandler);
    }

}
