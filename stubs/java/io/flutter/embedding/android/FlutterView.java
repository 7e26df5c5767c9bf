// Stand-in for the Flutter embedding's FlutterView (io.flutter:flutter_embedding, not served here):
// where the engine would draw its Dart page, a plain view saying so.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }

    /** Shows the engine's page: here a plain text, as no Dart code runs. */
    public void attachToFlutterEngine(FlutterEngine engine) {
        // Each call adds one more text; Flutter's does nothing if already attached to that engine.
        TextView text = new TextView(getContext());
        text.setText("Flutter page (stand-in)");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Stops showing the engine's page. */
    public void detachFromFlutterEngine() {
        removeAllViews();
    }
}
