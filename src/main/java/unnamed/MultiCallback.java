/*
 * One adapter serving six callback interfaces; each caller fills first and second with the two
 * operands it needs and uses the object through one interface. The play-state, failure,
 * track-info, flagged analytics and task-continuation methods ignore kind and cast the slots to
 * the types that caller supplied. Only the single-argument listener event switches on kind, to
 * choose which collector helper receives the event time and payload. A slot holding a type other
 * than the invoked method expects throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.flutter.push.constants.Code;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import record.wilson.flutter.com.flutter_plugin_record.utils.PlayState;

/** Callback that forwards to one of several targets, chosen by the interface being invoked and by {@code kind}. */
public final class MultiCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Continuation, FailureListener, AudioPlayer.PlayStateListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(final Object first, final Object second, final int kind) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(final PlayState playState) {
        final var it             = (PlayerPlugin) this.first;
        final var playPath       = (String) this.second;
        // The id is read from the plugin's current method-call arguments, so the event is tagged
        // with the caller's id.
        final var id             = (String) it.call.argument("id");
        Map<String, Object> args = new HashMap<>();

        args.put("id", id);
        // String.valueOf turns a null path into the text "null" rather than leaving the entry
        // null.
        args.put("playPath", String.valueOf(playPath));
        args.put("playState", playState.toString());
        // A null result callback makes this channel call fire-and-forget.
        it.getChannel().invokeMethod("onPlayState", args, null);
    }

    @Override
    public void onFailure(Exception exception) {
        final var it = (HmsInstanceIdPlugin) this.first;
        final var result = (io.flutter.plugin.common.c.d) this.second;

        // An ApiException supplies its status code both as the error code and as the logged
        // result; any other exception gets code -1 and the unknown-result code.
        if (exception instanceof ApiException) {
            ApiException e = (ApiException) exception;
            result.b(String.valueOf(e.getStatusCode()), e.getMessage(), null);
            it.logger.logResult("getAAID", String.valueOf(e.getStatusCode()));
        } else {
            result.b("-1", exception.getMessage(), null);
            it.logger.logResult("getAAID", Code.RESULT_UNKNOWN.code());
        }

        Log.d("FlutterHmsInstanceId", "getAAID failed");
    }

    @Override
    public List create(final int rendererIndex, final TrackGroup trackGroup, final int[] formatSupport) {
        // Passes the parameters and the int array from the slots, plus this renderer's index,
        // group and support flags, to the selector's static helper.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public void invoke(final Object listener, final FlagSet flags) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) listener, flags);
    }

    @Override
    public Object then(final Task t) {
        // The continuation's result is whatever the processor helper returns for the stored
        // context, the stored intent and the finished task.
        return FcmBroadcastProcessor.d((Context) this.first, (Intent) this.second, t);
    }

    @Override
    public void invoke(final Object l) {
        // Kinds 0, 1, 2 and 4 pair the event time with metadata, a string, decoder counters or
        // load data; every other kind, 3 included, treats second as a playback exception.
        switch (this.kind) {
            case 4: 
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) l);
                return;
            case 2: 
                DefaultAnalyticsCollector.a0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) l);
                return;
            case 1: 
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first, (String) this.second, (AnalyticsListener) l);
                return;
            case 0: 
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) l);
                return;
            default: 
                DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second, (AnalyticsListener) l);
        }
    }
}
