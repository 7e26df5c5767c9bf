// Stand-in for the Flutter engine's DartExecutor (io.flutter:flutter_embedding, not served here).
// No Dart code runs: the calls the app sends are kept (takeSent) and answered notImplemented, as
// Flutter answers a method no Dart handler takes; callFromDart plays the Dart side calling the app's
// handler of a channel (tests and the start command's `channel` step).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final List<String> sent = new ArrayList<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        synchronized (sent) {
            sent.add(channel + " " + call.method + " " + call.arguments);
        }
        // The answer is given before send returns; Flutter's reply comes later, on the main
        // thread.
        if (callback != null) callback.notImplemented();
    }

    /** Starts the Dart entrypoint: here no Dart code runs. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    public void clearHandlers() {
        handlers.clear();
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side calls method on channel; with no handler there, it is answered notImplemented. */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), result);
    }

    /** The calls any engine's app side sent to Dart ("channel method arguments") since the last take. */
    public static List<String> takeSent() {
        synchronized (sent) {
            List<String> taken = new ArrayList<>(sent);
            sent.clear();
            return taken;
        }
    }

    /** The Dart function an engine starts with. */
    public static class DartEntrypoint {
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
