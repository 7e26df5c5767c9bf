/*
 * Callable singleton that asks Firebase Messaging to delete the current token and blocks the
 * calling thread until the task finishes; a task failure surfaces as ExecutionException.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FcmTokenDeleter implements Callable {
    public static final FcmTokenDeleter INSTANCE = new FcmTokenDeleter();

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Tasks.await(FirebaseMessaging.getInstance().deleteToken());
        return null;
    }
}
