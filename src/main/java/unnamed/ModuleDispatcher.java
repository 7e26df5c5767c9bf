/*
 * Packs many unrelated single-method callbacks into one class. Each public KIND_n instance carries
 * a number, and the methods that switch on kind pick the action for that instance. onCompleted
 * runs a Facebook SDK setup step when its feature is enabled, and onHostChanged passes a new host
 * to one API service. createExtractors and fromBundle pick an ExoPlayer extractor set or bundle
 * decoder. Every other method ignores kind and forwards to one library call, so all instances
 * behave alike there. A kind that matches no case falls into the method's default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.elvilia.tutor.account.api.ProfileApi;
import com.elvilia.tutor.home.api.ClassDetailApi;
import com.elvilia.tutor.home.api.NewLessonManagementApi;
import com.elvilia.tutor.upgrade.api.NewMarsApi;
import com.elvilia.tutor.upload.data.UploadApi;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.huawei.hms.flutter.push.receiver.common.NotificationOpenEventReceiver;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

import java.util.List;
import java.util.Map;

public final class ModuleDispatcher implements Interpolator, RequestConfig.Callback, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, Consumer, ExtractorsFactory, HlsExtractorFactory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, ReceiverFactory, Sentry.OptionsConfiguration {

    /**
     * Kinds named in the switches below are 6 and 7 in onCompleted, 1 to 4 in onHostChanged, 14
     * and 15 in createExtractors, and 10 to 12 in fromBundle. Any other kind reaching those
     * methods takes the default branch.
     */
    public static final ModuleDispatcher KIND_0 = new ModuleDispatcher(0);
    public static final ModuleDispatcher KIND_1 = new ModuleDispatcher(1);
    public static final ModuleDispatcher KIND_2 = new ModuleDispatcher(2);
    public static final ModuleDispatcher KIND_3 = new ModuleDispatcher(3);
    public static final ModuleDispatcher KIND_4 = new ModuleDispatcher(4);
    public static final ModuleDispatcher KIND_5 = new ModuleDispatcher(5);
    public static final ModuleDispatcher KIND_6 = new ModuleDispatcher(6);
    public static final ModuleDispatcher KIND_7 = new ModuleDispatcher(7);
    public static final ModuleDispatcher KIND_8 = new ModuleDispatcher(8);
    public static final ModuleDispatcher KIND_9 = new ModuleDispatcher(9);
    public static final ModuleDispatcher KIND_10 = new ModuleDispatcher(10);
    public static final ModuleDispatcher KIND_11 = new ModuleDispatcher(11);
    public static final ModuleDispatcher KIND_12 = new ModuleDispatcher(12);
    public static final ModuleDispatcher KIND_13 = new ModuleDispatcher(13);
    public static final ModuleDispatcher KIND_14 = new ModuleDispatcher(14);
    public static final ModuleDispatcher KIND_15 = new ModuleDispatcher(15);
    public static final ModuleDispatcher KIND_16 = new ModuleDispatcher(16);
    public static final ModuleDispatcher KIND_17 = new ModuleDispatcher(17);
    public static final ModuleDispatcher KIND_18 = new ModuleDispatcher(18);
    public static final ModuleDispatcher KIND_19 = new ModuleDispatcher(19);
    public static final ModuleDispatcher KIND_20 = new ModuleDispatcher(20);
    public static final ModuleDispatcher KIND_21 = new ModuleDispatcher(21);
    public static final ModuleDispatcher KIND_22 = new ModuleDispatcher(22);

    /**
     * Fixed at construction and read only by the switching methods.
     */
    public final int kind;

    public ModuleDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Does nothing when enabled is false, whatever the kind.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            // Kind 6: when enabled and com.facebook.k.c() returns true, passes the crash, error
            // and ANR report handlers to FeatureManager.checkFeature for their features.
            case 6: {
                com.facebook.d sdk = com.facebook.d.a;
                if (enabled && com.facebook.k.c()) {
                    FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashReportHandlers.CRASH_REPORT);
                    FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, ErrorReportHandlers.ERROR_REPORT);
                    FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, AnrReportHandlers.ANR_REPORT);
                    return;
                }
                return;
            }
            // Kind 7 is skipped entirely while CustomAudienceHelper is shielded. Otherwise it sets
            // the debug logger and base URI, then tries to obtain the custom audience manager.
            case 7:
                if (enabled) {
                    CustomAudienceHelper helper = CustomAudienceHelper.INSTANCE;
                    if (!CrashShieldKt.isShielded(CustomAudienceHelper.class)) {
                        try {
                            Context a = com.facebook.d.a();
                            CustomAudienceHelper.gpsDebugLogger = new GpsDebugLogger(a);
                            CustomAudienceHelper.baseUri = "https://www." + com.facebook.d.n + "/privacy_sandbox/pa/logic";
                            String str;
                            try {
                                // Success returns at once; only a failure reaches the logging
                                // below.
                                CustomAudienceCompat.getManager();
                                return;
                            } catch (Exception e) {
                                str = e.toString();
                                Log.w(CustomAudienceHelper.TAG, "Failed to get CustomAudienceManager: " + e);
                            } catch (NoClassDefFoundError e2) {
                                str = e2.toString();
                                Log.w(CustomAudienceHelper.TAG, "Failed to get CustomAudienceManager: " + e2);
                            } catch (NoSuchMethodError e3) {
                                str = e3.toString();
                                Log.w(CustomAudienceHelper.TAG, "Failed to get CustomAudienceManager: " + e3);
                            }
                            CustomAudienceHelper helper2 = CustomAudienceHelper.INSTANCE;
                            GpsDebugLogger logger = CustomAudienceHelper.gpsDebugLogger;
                            if (logger == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("gpsDebugLogger");
                                throw null;
                            }
                            // Records the failure text as gps_pa_failed_reason in a gps_pa_failed
                            // event.
                            Bundle bundle = new Bundle();
                            bundle.putString("gps_pa_failed_reason", str);
                            logger.log("gps_pa_failed", bundle);
                            return;
                        } catch (Throwable th) {
                            CrashShieldKt.reportCrash(th, CustomAudienceHelper.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Every kind other than 6 and 7: when enabled and ProtectedModeManager is not
            // shielded, sets its field b and calls a(). Any Throwable is reported through
            // CrashShieldKt.
            default:
                if (enabled) {
                    ProtectedModeManager manager = ProtectedModeManager.INSTANCE;
                    if (!CrashShieldKt.isShielded(ProtectedModeManager.class)) {
                        try {
                            ProtectedModeManager manager2 = ProtectedModeManager.INSTANCE;
                            ProtectedModeManager.b = true;
                            manager2.a();
                        } catch (Throwable th) {
                            CrashShieldKt.reportCrash(th, ProtectedModeManager.class);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Casts to an event dispatcher and calls drmKeysRemoved; an object of any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    /**
     * Kinds 1 to 4 pass the new host to ProfileApi, ClassDetailApi, NewLessonManagementApi and
     * NewMarsApi in that order. Every other kind passes it to UploadApi.
     */
    @Override
    public void onHostChanged(String str) {
        switch (kind) {
            case 1:
                ProfileApi.createService(str);
                return;
            case 2:
                ClassDetailApi.initService(str);
                return;
            case 3:
                NewLessonManagementApi.createService(str);
                return;
            case 4:
                NewMarsApi.initService(str);
                return;
            default:
                UploadApi.initService(str);
                return;
        }
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        Sentry.b(sentryOptions);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Only kinds 14 and 15 pick their own extractor arrays. All other kinds get the TsExtractor
     * result.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 14:
                return FlacExtractor.a();
            case 15:
                return Mp4Extractor.b();
            default:
                return TsExtractor.a();
        }
    }

    /**
     * Wraps the given sink in a new receiver on each call; nothing is cached.
     */
    @Override
    public BroadcastReceiver createReceiver(io.flutter.plugin.common.b.b sink) {
        return new NotificationOpenEventReceiver(sink);
    }

    /**
     * The argument must be a Context, or the cast throws.
     */
    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    /**
     * Kinds 10, 11 and 12 go to MediaMetadata, ThumbRating and AudioAttributes. Every other kind
     * goes to CueGroup.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 10:
                return MediaMetadata.a(bundle);
            case 11:
                return ThumbRating.b(bundle);
            case 12:
                return AudioAttributes.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.a(f);
    }

    /**
     * Casts to Player.Listener and calls onRenderedFirstFrame; other types throw
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
