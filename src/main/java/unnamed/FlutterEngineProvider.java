/*
 * Supplies a FlutterEngine for a given Context, or null if it has none.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineProvider {
    @Nullable
    FlutterEngine provideEngine(@NonNull Context context);
}
