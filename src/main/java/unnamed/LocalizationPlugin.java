/*
 * Registers a handler on the "flutter/localization" method channel with a JSON codec and answers
 * Localization.getStringResource by asking the attached listener for a string by key and optional
 * locale. Until listener is set, incoming calls return without replying; unknown methods reply
 * notImplemented and a missing "key" replies with an error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Android implementation of the Localization plugin.
 */
public class LocalizationPlugin {
  private static final String CHANNEL_NAME = "flutter/localization";
  private static final String GET_STRING_RESOURCE_METHOD = "Localization.getStringResource";

  /**
   * A marker interface with no methods; the handler casts the listener to
   * LocalizationHost.Resolver to do the lookup.
   */
  public interface StringResolver {}

  @NonNull
  public final MethodChannel channel;

  @Nullable
  public StringResolver listener;


  public LocalizationPlugin(@NonNull DartExecutor dartExecutor) {
    // Field initializers run before the constructor body, so methodCallHandler is already assigned
    // when it is registered here.
    channel = new MethodChannel(dartExecutor, CHANNEL_NAME, JsonChannelCodec.INSTANCE);
    channel.setMethodCallHandler(methodCallHandler);
  }

  @NonNull
  @VisibleForTesting
  public final MethodChannel.MethodCallHandler methodCallHandler =
          new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(
                    @NonNull MethodCall call,
                    @NonNull MethodChannel.Result result) {
              // Returning without touching result leaves the Dart-side call with no reply.
              if (listener == null) {
                return;
              }
              switch (call.method) {
                case GET_STRING_RESOURCE_METHOD:
                  JSONObject json = (JSONObject) call.arguments;
                  try {
                    String key = json.getString("key");
                    // A missing "locale" passes null to the resolver, while a missing "key" throws
                    // JSONException and is reported through result.error.
                    String locale = json.has("locale") ? json.getString("locale") : null;
                    String res = ((LocalizationHost.Resolver) listener).getStringResource(key, locale);
                    result.success(res);
                  } catch (JSONException e) {
                    result.error("error", e.getMessage(), null);
                  }
                  break;
                default:
                  result.notImplemented();
                  break;
              }
            }
          };
}
