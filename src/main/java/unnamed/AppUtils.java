package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class AppUtils {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Executor mainExecutor = new AppUtils.MainThreadExecutor();

    public static Context getAppContext() {
        return CrashReporter.getInstance().callbacks.getContext();
    }

    /**
     * Runs each command on the main thread by posting it to the main looper's handler. It never
     * runs inline.
     */
    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            AppUtils.mainHandler.post(command);
        }
    }
}
