// Stand-in for the Flutter embedding's MethodCall (io.flutter:flutter_embedding, not served here):
// a method name and its arguments (a map, as the standard codec gives them).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key of a map argument, else null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Non-map arguments give null here; Flutter's throws ClassCastException, JSONObject
        // arguments aside.
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }
}
