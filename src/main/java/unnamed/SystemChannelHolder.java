/*
 * Opens a message channel named flutter/system over the given Dart executor with
 * CodecUtils.jsonCodec, and keeps it in a final field for callers to send or receive on.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;

public class SystemChannelHolder {

    @NonNull
    public final BasicMessageChannel<Object> systemChannel;

    public SystemChannelHolder(@NonNull DartExecutor dartExecutor) {
        this.systemChannel = new BasicMessageChannel<>(dartExecutor, "flutter/system", CodecUtils.jsonCodec);
    }
}
