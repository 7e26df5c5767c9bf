/*
 * Packs many unrelated single-method callbacks into one class. Each of the 19 static MODE_n
 * instances carries a type code. A method either switches on that code to choose its behavior or
 * delegates to one fixed target for every instance. Only f, initService, createExtractors and
 * fromBundle read the code; the interpolation, chunk extractor, receiver and ID3 frame methods
 * ignore it. A caller picks the behavior through the instance it holds and the interface it calls,
 * and a code with no case in a switching method falls to that method's default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.elvilia.tutor.commonui.picker.wheel.WheelView;
import com.elvilia.tutor.home.api.CalendarSubscribeApi;
import com.elvilia.tutor.home.api.IMApi;
import com.elvilia.tutor.home.view.ClassDateFilterView;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.huawei.hms.flutter.push.receiver.remote.RemoteMessageSentDeliveredReceiver;

import java.util.List;

import org.json.JSONException;

public final class ModeDispatcher implements Interpolator, RequestConfig.ServiceInitializer, WheelView.OnItemSelectedListener, FeatureManager.a, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, ChunkExtractor.Factory, jo {
    public static final ModeDispatcher MODE_0 = new ModeDispatcher(0);
    public static final ModeDispatcher MODE_1 = new ModeDispatcher(1);
    public static final ModeDispatcher MODE_2 = new ModeDispatcher(2);
    public static final ModeDispatcher MODE_3 = new ModeDispatcher(3);
    public static final ModeDispatcher MODE_4 = new ModeDispatcher(4);
    public static final ModeDispatcher MODE_5 = new ModeDispatcher(5);
    public static final ModeDispatcher MODE_6 = new ModeDispatcher(6);
    public static final ModeDispatcher MODE_7 = new ModeDispatcher(7);
    public static final ModeDispatcher MODE_8 = new ModeDispatcher(8);
    public static final ModeDispatcher MODE_9 = new ModeDispatcher(9);
    public static final ModeDispatcher MODE_10 = new ModeDispatcher(10);
    public static final ModeDispatcher MODE_11 = new ModeDispatcher(11);
    public static final ModeDispatcher MODE_12 = new ModeDispatcher(12);
    public static final ModeDispatcher MODE_13 = new ModeDispatcher(13);
    public static final ModeDispatcher MODE_14 = new ModeDispatcher(14);
    public static final ModeDispatcher MODE_15 = new ModeDispatcher(15);
    public static final ModeDispatcher MODE_16 = new ModeDispatcher(16);
    public static final ModeDispatcher MODE_17 = new ModeDispatcher(17);
    public static final ModeDispatcher MODE_18 = new ModeDispatcher(18);
    /**
     * Type code fixed at construction; it selects the branch in the switching methods.
     */
    public final int type;

    public ModeDispatcher(int i) {
        this.type = i;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Same for every instance; the curve is delegated to Transition.c.
        return Transition.c(f);
    }

    @Override
    public final void f(boolean z) {
        // Codes 4 and 5 have their own branches; every other code takes the default branch, which
        // copies z into ik.f.
        switch (this.type) {
            case 4:
                // Only the true case does work; a false value leaves code 4 a no-op.
                if (z) {
                    boolean settingsFlag = k5.a;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        j5 callback = j5.a_4;
                        // Builds a GET GraphRequest whose path is d.b() followed by
                        // "/cloudbridge_settings", with j5.a_4 as callback, passes it to hv0.e.c
                        // with a format string, then calls d() on it.
                        GraphRequest request = new GraphRequest(null, com.facebook.d.b() + "/cloudbridge_settings", null, HttpMethod.GET, callback, null, 32);
                        hv0.e.c(LoggingBehavior.APP_EVENTS, "k5", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                    } catch (JSONException e) {
                        // A JSONException is not rethrown; its text from r20.r goes to the same
                        // hv0.e.c call.
                        hv0.e.c(LoggingBehavior.APP_EVENTS, "k5", " \n\nGraph Request Exception: \n=============\n%s\n\n ", r20.r(e));
                    }
                }
                return;
            case 5:
                if (z) {
                    com.facebook.appevents.iap.g purchaseLogger = com.facebook.appevents.iap.g.a_4;
                    // io_2.b guards this block: when it returns true nothing runs, and any
                    // Throwable inside is handed to io_2.a instead of escaping.
                    if (!io_2.b(com.facebook.appevents.iap.g.class)) {
                        try {
                            // d8.c() chooses the path: false calls f.g(), and true sets g.e_3 to
                            // true before calling g.d().
                            if (!d8.c()) {
                                com.facebook.appevents.iap.f.g();
                            } else {
                                com.facebook.appevents.iap.g.e_3.set(true);
                                com.facebook.appevents.iap.g.d();
                            }
                        } catch (Throwable th) {
                            io_2.a(th, com.facebook.appevents.iap.g.class);
                        }
                    }
                    return;
                }
                return;
            default:
                q1 featureState = q1.a_4;
                // Both branches write the flag under the same io_2 guard; for example, f(false) on
                // any code other than 4 or 5 sets ik.f to false.
                if (z) {
                    ik toggle = ik.a;
                    if (!io_2.b(ik.class)) {
                        try {
                            ik.f.set(true);
                        } catch (Throwable th) {
                            io_2.a(th, ik.class);
                        }
                    }
                } else {
                    ik toggle = ik.a;
                    if (!io_2.b(ik.class)) {
                        try {
                            ik.f.set(false);
                        } catch (Throwable th) {
                            io_2.a(th, ik.class);
                        }
                    }
                }
                return;
        }
    }

    @Override // com.elvilia.tutor.commonui.picker.wheel.WheelView.OnItemSelectedListener
    public final void onItemSelected(WheelView wheelView, Object obj, int i) {
        String item = (String) obj;
        int noSelection = ClassDateFilterView.NO_SELECTION;
    }

    @Override
    public final void initService(String str) {
        // Code 1 initializes CalendarSubscribeApi; every other code initializes IMApi with the
        // same string.
        switch (this.type) {
            case 1:
                CalendarSubscribeApi.initService(str);
                return;
            default:
                IMApi.initService(str);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Code 12 gives AmrExtractor, code 13 gives FragmentedMp4Extractor, and any other code
        // gives AdtsExtractor.
        switch (this.type) {
            case 12:
                return AmrExtractor.a();
            case 13:
                return FragmentedMp4Extractor.a();
            default:
                return AdtsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores the type code; every instance hands all arguments to BundledChunkExtractor.a.
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final BroadcastReceiver d(io.flutter.plugin.common.b.b_2 sink) {
        // Each call creates a new receiver that wraps the given sink.
        return new RemoteMessageSentDeliveredReceiver(sink);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Same predicate for every instance, delegated to Id3Decoder.a.
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 7 to 11 restore ExoPlaybackException, MediaItem.LiveConfiguration,
        // Player.PositionInfo, StarRating and Tracks.Group, in that order; any other code,
        // including 0, restores AdPlaybackState.AdGroup.
        switch (this.type) {
            case 7:
                return ExoPlaybackException.a(bundle);
            case 8:
                return MediaItem.LiveConfiguration.a(bundle);
            case 9:
                return Player.PositionInfo.a(bundle);
            case 10:
                return StarRating.b(bundle);
            case 11:
                return Tracks.Group.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }
}
