/*
 * Runs a Retrofit call asynchronously and turns its outcome into calls on a BaseProfileCallback
 * for success, HTTP error, failure and finish. load checks connectivity and prior cancellation,
 * registers the request with the owner's RequestManager while it is pending, and then enqueues the
 * call. Callbacks are ignored once the weakly held owner reports itself destroyed. Otherwise each
 * response or failure ends in finish, which records the duration, calls onFinish and removes the
 * request from the manager. Failures are also sent to the event and analytics trackers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilia.tutor.legacyapicall.exception.CancelledException;
import com.zensazo.android.common.network.exception.HttpStatusException;
import com.elvilia.tutor.legacyapicall.exception.NoNetworkException;

import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Response;

public abstract class NetworkRequest<T, R> implements Cancellable {
    public Call<T> call;
    /**
     * Held weakly so a pending request does not keep its owner alive; it stays null when load gets
     * no owner, and then isOwnerGone is always false.
     */
    public WeakReference<ContextAware> lifecycleRef;

    /**
     * Body captured by onSuccess; onResponse delivers it in preference to the raw body and then
     * clears it.
     */
    public R pendingResult;
    /**
     * Holds the start time while the request runs; finish then overwrites it with the elapsed
     * duration.
     */
    public long startTimeMillis = 0;
    public final EventTracker eventTracker = new EventTracker("net");

    public NetworkRequest(Call<T> call) {
        this.call = call;
    }

    public void load(@Nullable ContextAware lifecycleProvider, @NonNull BaseProfileCallback callback) {
        startTimeMillis = System.currentTimeMillis();
        boolean finish = false;

        // Connectivity is checked before cancellation. Either early exit reports onFailure but
        // neither enqueues the call nor calls finish, so onFinish is not delivered on these paths.
        if (!StringUtils2.isNetworkAvailable()) {
            notifyFailure(new NoNetworkException(), callback);
            finish = true;
        } else if (cancelIfCanceled(callback)) {
            finish = true;
        } else {
            if (lifecycleProvider != null) {
                lifecycleRef = new WeakReference<>(lifecycleProvider);

                RequestManager requestManager = lifecycleProvider.getRequestManager();
                if (requestManager != null) {
                    // Adding here and removing in finish both lock the same manager, which
                    // serialises changes to its pendingRequests.
                    synchronized (requestManager) {
                        requestManager.pendingRequests.add(this);
                    }
                }
            }
        }
        if (finish) {
            return;
        }

        call.enqueue(new ResponseCallback<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                try {
                    T data = response.body();
                    // A null body leaves any value already stored in pendingResult in place.
                    if (data != null) {
                        pendingResult = (R) data;
                    }
                } catch (Throwable t) {
                    ErrorReporter.report(NetworkRequest.this, "", t);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Returns before any callback method runs, finish included, once the owner is
                // destroyed.
                if (isOwnerGone()) {
                    return;
                }

                try {
                    // A cancelled call reports CancelledException instead of the transport error,
                    // and finish runs in both cases.
                    if (!cancelIfCanceled(callback)) {
                        notifyFailure(t, callback);
                    }
                    finish(callback);
                } catch (Throwable tt) {
                    ErrorReporter.report(NetworkRequest.this, "", tt);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (isOwnerGone()) {
                    return;
                }

                try {
                    if (!cancelIfCanceled(callback)) {
                        String response_body = null;
                        if (response.isSuccessful()) {
                            int sc = response.code();
                            // Responses without content are reported as failures
                            if (sc == 204 || sc == 205) {
                                notifyFailure(new HttpStatusException(response), callback);
                            } else {
                                R result = pendingResult;
                                callback.onSuccess(result == null ? (R) response.body() : result);
                                pendingResult = null;
                            }
                        } else {
                            HttpStatusException e = new HttpStatusException(response);
                            // Codes from 400 to 500 inclusive get onHttpError with the error body
                            // text first, so a 404 yields onHttpError and then onFailure, while a
                            // 503 yields only onFailure.
                            if (response.code() >= 400 && response.code() <= 500) {
                                try {
                                    // If reading the body fails, onHttpError still runs, with a
                                    // null body.
                                    response_body = response.errorBody().string();
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                }
                                callback.onHttpError(e, response_body);
                            }
                            notifyFailure(new HttpStatusException(response), callback);
                        }
                    }
                    finish(callback);
                } catch (Throwable t) {
                    ErrorReporter.report(NetworkRequest.this, "", t);
                }
            }
        });
    }

    public final boolean cancelIfCanceled(BaseProfileCallback callback) {
        // A cancel made before load or while the call is in flight both show up here as
        // CancelledException.
        if (call.isCanceled()) {
            notifyFailure(new CancelledException(), callback);
            return true;
        }
        return false;
    }

    public final void notifyFailure(Throwable t, BaseProfileCallback callback) {
        // The callback is told first, so a failure in the tracking below cannot stop delivery;
        // those exceptions are swallowed.
        callback.onFailure(t);
        if (t != null && call != null) {
            try {
                eventTracker.extra("error", t.toString())
                        .extra("baseUrl", call.request().url().url().getPath())
                        .send("/request/failed");
                // Failures that are not HTTP errors, such as NoNetworkException, are tracked with
                // status -1.
                int statusCode;
                if (t instanceof HttpStatusException) {
                    HttpStatusException hte = (HttpStatusException) t;
                    statusCode = hte.getStatusCode();
                } else {
                    statusCode = -1;
                }
                AnalyticsTracker.track("/event/epoch/phoneinterfaceUrl", 14295L, new Pair<>("failUrl", call.request().url().url().getPath()), new Pair<>("respondCode", statusCode));
            } catch (Exception e) {
            }
        }
    }

    public final boolean isOwnerGone() {
        ContextAware lifecycleProvider = lifecycleRef == null ? null : lifecycleRef.get();
        // True only when the owner is still reachable and reports itself destroyed; a missing or
        // collected owner does not count as gone, so callbacks still run.
        return lifecycleProvider != null && lifecycleProvider.isOwnerDestroyed();
    }

    public final void finish(BaseProfileCallback callback) {
        // Turns the stored start time into elapsed milliseconds: a start of 1000 and a current
        // time of 1350 give 350.
        startTimeMillis = System.currentTimeMillis() - startTimeMillis;
        eventTracker.extra("duration", startTimeMillis)
                .extra("requestUrl", call.request().url().url().getPath())
                .send("/event/network/duration");
        callback.onFinish();
        ContextAware lifecycleProvider = lifecycleRef == null ? null : lifecycleRef.get();
        if (lifecycleProvider != null) {
            RequestManager requestManager = lifecycleProvider.getRequestManager();
            synchronized (requestManager) {
                requestManager.pendingRequests.remove(this);
            }
        }
    }

    @Override
    public boolean cancel() {
        // Cancelling the underlying call makes later cancelIfCanceled checks report
        // CancelledException; this method always returns true.
        call.cancel();
        return true;
    }
}
