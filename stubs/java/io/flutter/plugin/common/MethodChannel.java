// Stand-in for the Flutter embedding's MethodChannel (io.flutter:flutter_embedding, not served here):
// the calls the app makes on a channel. With no Flutter engine on the other side, every call is
// answered notImplemented, as Flutter answers a method no handler takes.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public final String name;

    public MethodChannel(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }
}
