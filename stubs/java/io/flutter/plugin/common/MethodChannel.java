// Stand-in for the Flutter embedding's MethodChannel (io.flutter:flutter_embedding, not served here):
// a named channel between the app and the Dart side of an engine, carrying calls both ways through
// the engine's messenger.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Arguments pass unencoded, so a value Flutter's standard codec rejects with
        // IllegalArgumentException goes through here.
        messenger.send(name, new MethodCall(method, arguments), callback);
    }
}
