/*
 * Deferred dispatch step: each run wraps the request and listener in a fresh PendingCall and hands
 * it, with the dispatcher and callback, to the static RequestDispatcher.dispatch.
 */
package unnamed;

public class ResultDispatchRunnable implements Runnable {
    public final RequestDispatcher dispatcher;
    public final CallRequest request;
    public final RequestDispatcher.Listener listener;
    public final ResultCallback callback;

    public ResultDispatchRunnable(RequestDispatcher dispatcher, CallRequest request, RequestDispatcher.Listener listener, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        PendingCall fin = new PendingCall(request, listener);
        RequestDispatcher.dispatch(dispatcher, callback, fin);
    }
}
