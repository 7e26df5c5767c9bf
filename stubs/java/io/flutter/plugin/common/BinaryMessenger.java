// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter:flutter_embedding, not served
// here): what a MethodChannel talks through (the engine's DartExecutor).
package io.flutter.plugin.common;

/**
 * Carries MethodCall objects; Flutter's carries encoded ByteBuffer messages.
 */
public interface BinaryMessenger {
    /** Carries a call from the app to the Dart side; the answer goes to callback if given. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    /** Routes the Dart side's calls on channel to handler (null: none). */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
