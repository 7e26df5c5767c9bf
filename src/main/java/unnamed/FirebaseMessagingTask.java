/*
 * Bundles a FirebaseMessaging instance and a TaskCompletionSource into a Runnable. When run, it
 * passes both to one of two static FirebaseMessaging helpers: kind 0 selects e, and every other
 * value, not only 1, selects i.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    // Selects which FirebaseMessaging helper run() calls.
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.i(this.messaging, this.source);
                return;
        }
    }
}
