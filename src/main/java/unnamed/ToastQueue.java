/*
 * showNext puts the head's view up as a window and posts message 2 for its duration. handleMessage
 * then takes that window down, drops the entry and calls showNext again, so the queue drains one
 * toast at a time. cancelActivityToast edits the same list, and restarts the display only when it
 * removed the head.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Shows queued toasts one at a time, each as its own window for its duration. The head of the
 * queue is the toast on screen; message 2 (obj = that toast) takes it down and shows the next.
 */
public class ToastQueue extends Handler {

    public static class Holder {
        /**
         * Created on first use of Holder, under the JVM's class-initialisation lock.
         */
        public static final ToastQueue INSTANCE = new ToastQueue();
    }

    /** How many toast windows the system refused (bad window token). */
    public static long badTokenCount;

    public final LinkedList<ToastBuilder> queue = new LinkedList<>();

    public ToastQueue() {
        // Bound to the main looper, so the timeouts run on the UI thread whatever thread built the
        // queue.
        super(Looper.getMainLooper());
    }

    public void showNext() {
        // Peek, not poll: the head stays queued while it is shown, and leaves only in
        // handleMessage.
        ToastBuilder toast = queue.peek();
        if (toast == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // The toast takes no focus and no touches, so input goes to what lies beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // An ActivityToast sits in its activity's window; any other toast needs a toast window.
        params.type = toast instanceof ActivityToast
                ? WindowManager.LayoutParams.TYPE_APPLICATION : WindowManager.LayoutParams.TYPE_TOAST;
        params.windowAnimations = toast.animationStyle;
        params.gravity = toast.gravity;
        params.x = toast.xOffset;
        params.y = toast.yOffset;
        try {
            windowManager(toast.context).addView(toast.view, params);
        } catch (WindowManager.BadTokenException e) {
            badTokenCount++;
        } catch (RuntimeException e) {
            ErrorReporter.report(this, "fail to show toast", e);
        }
        // Posted whatever the add did, so a toast that never appeared still times out and the
        // queue moves on. Keying the message on the toast lets removeMessages drop just this
        // timeout.
        sendMessageDelayed(obtainMessage(2, toast), toast.duration);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 2) {
            return;
        }
        ToastBuilder toast = (ToastBuilder) msg.obj;
        removeMessages(2, toast);
        remove(toast);
        queue.remove(toast);
        showNext();
    }

    /** Drops the activity's toasts, the one on screen included; called when the activity is destroyed. */
    public static void cancelActivityToast(Activity activity) {
        ToastQueue toastQueue = Holder.INSTANCE;
        // Noted before removal: the next toast is shown only if the head belonged to this
        // activity, so another activity's toast on screen is left alone.
        ToastBuilder head = toastQueue.queue.peek();
        for (Iterator<ToastBuilder> it = toastQueue.queue.iterator(); it.hasNext(); ) {
            ToastBuilder toast = it.next();
            if (toast.context == activity) {
                toastQueue.removeMessages(2, toast);
                toastQueue.remove(toast);
                it.remove();
            }
        }
        if (head != null && head.context == activity) {
            toastQueue.showNext();
        }
    }

    private void remove(ToastBuilder toast) {
        // Only an attached view is removed, which skips a toast whose add failed.
        if (toast.view != null && toast.view.getParent() != null) {
            windowManager(toast.context).removeViewImmediate(toast.view);
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
