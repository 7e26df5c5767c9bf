/*
 * Relays focus changes of a platform view: on gaining focus the creation request's a is passed to
 * a on this$0.g of the stored handler, and on losing focus the same value goes to e of the
 * TextInputPlugin held in this$0.f.
 */
package unnamed;

import android.view.View;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController$a;

public final class PlatformViewFocusListener implements View.OnFocusChangeListener {
    public final PlatformViewsController$a viewsHandler;
    public final PlatformViewsChannel.PlatformViewCreationRequest request;

    public PlatformViewFocusListener(PlatformViewsController$a viewsHandler, PlatformViewsChannel.PlatformViewCreationRequest request) {
        this.viewsHandler = viewsHandler;
        this.request = request;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlatformViewsController$a handler = this.viewsHandler;
        PlatformViewsChannel.PlatformViewCreationRequest creationRequest = this.request;
        if (hasFocus) {
            handler.this$0.g.a(creationRequest.a);
        } else {
            TextInputPlugin textInputPlugin = handler.this$0.f;
            // The plugin may be absent, in which case losing focus does nothing.
            if (textInputPlugin != null) {
                textInputPlugin.e(creationRequest.a);
            }
        }
    }
}
