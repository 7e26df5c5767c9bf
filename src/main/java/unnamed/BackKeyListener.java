/*
 * Stateless shared key listener that consumes only the release of the Back key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    /**
     * Returning true marks the event as handled. The Back press itself (ACTION_DOWN) returns false
     * and still passes through.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }

}
