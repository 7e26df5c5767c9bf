/*
 * ListenerSet event that passes a stored player state to each listener through one of three static
 * helpers chosen by kind: 0 and 1 have their own helpers, and any other value uses the third. Each
 * case casts the listener to Player.Listener, so a listener of another type throws.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(final SimpleBasePlayer.State state, final int n) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (this.kind) {
            case 1: {
                final var playerListener = (Player.Listener) listener;
                SimpleBasePlayer.D(this.state, playerListener);
                return;
            }

            default: {
                final var playerListener = (Player.Listener) listener;
                SimpleBasePlayer.V(this.state, playerListener);
                return;
            }

            case 0: {
                final var playerListener = (Player.Listener) listener;
                SimpleBasePlayer.d(this.state, playerListener);
            }
        }
    }
}
