/*
 * One callback object serves several unrelated listener interfaces. Each interface method casts
 * the stored target and argument to the types it expects and forwards them to the matching
 * handler. Which method runs depends on where an instance is registered, so target and argument
 * must have the types that interface's method casts to, or a ClassCastException is thrown when it
 * fires. The kind field matters only to invoke, where it picks one of five analytics dispatches.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.huawei.hms.flutter.push.constants.Code;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.ITransaction;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

import java.util.Objects;

public final class DelegatingCallback implements SynchronizationGuard.CriticalSection, ListenerSet.Event, OnCompleteListener, ResultCallbackRegistrar, SuccessListener, TransactionFinishedCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelegatingCallback(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void addListener(AsyncResult asyncResult) {
        // On success this logs turnOnPush and replies with the success code. On failure it replies
        // with an error built from the unknown-result code, the logger and the method name, plus
        // the failure's message and cause.
        PushPlugin plugin = (PushPlugin) target;
        MethodChannel.Result result = (MethodChannel.Result) argument;
        Objects.requireNonNull(plugin);
        if (asyncResult.isSuccess()) {
            plugin.logger.logEvent("turnOnPush");
            result.success(Code.RESULT_SUCCESS.code());
        } else {
            EventLogger eventLogger = plugin.logger;
            result.error(BoxMeasurePolicies.buildError(Code.RESULT_UNKNOWN, eventLogger, "turnOnPush"), asyncResult.getError().getMessage(), asyncResult.getError().getCause());
        }
    }

    @Override
    public void onSuccess(Object o) {
        MultiSenderPlugin plugin = (MultiSenderPlugin) target;
        MethodChannel.Result result = (MethodChannel.Result) argument;
        Void result2 = (Void) o;
        Objects.requireNonNull(plugin);
        // Answers true to the channel first, then logs addMultiSenderProfile; the Void value
        // carries nothing.
        result.success(Boolean.TRUE);
        plugin.logger.logEvent("addMultiSenderProfile");
    }

    @Override
    public Object execute() {
        // Passes the stored Uploader and TransportContext to its static helper and returns that
        // result as the critical section's value.
        return Uploader.d((Uploader) target, (TransportContext) argument);
    }

    @Override
    public void execute(ITransaction transaction) {
        ActivityLifecycleIntegration.h((ActivityLifecycleIntegration) target, (Activity) argument, transaction);
    }

    @Override
    public void invoke(Object o) {
        // Kinds 1 to 4 expect track selection parameters, decoder counters, playback parameters
        // and a playback exception as the argument. Any other kind, 0 included, treats the
        // argument as an Exception; kind 3, for example, needs PlaybackParameters.
        switch (kind) {
            case 1:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) target, (TrackSelectionParameters) argument, (AnalyticsListener) o);
                return;
            case 2:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) target, (DecoderCounters) argument, (AnalyticsListener) o);
                return;
            case 3:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) target, (PlaybackParameters) argument, (AnalyticsListener) o);
                return;
            case 4:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) target, (PlaybackException) argument, (AnalyticsListener) o);
                break;
            default:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) target, (Exception) argument, (AnalyticsListener) o);

        }
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.a((EnhancedIntentService) target, (Intent) argument, task);
    }
}
