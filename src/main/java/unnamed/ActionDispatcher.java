/*
 * Routes many unrelated library and app callbacks through one small class, where each instance
 * carries a fixed int kind. The methods f, init, fromBundle and invoke switch on that kind to pick
 * a branch, and any unmatched kind falls to the default branch. The other callbacks ignore kind
 * and do the same thing for every instance. Twenty shared instances with kinds 0 to 19 are built
 * when the class loads, so callers can pass a preset instance instead of constructing one. Apart
 * from kind the class holds no state of its own, though f writes static fields of other managers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.elvilia.tutor.account.api.AccountApi;
import com.elvilia.tutor.common.UniConfig;
import com.elvilia.tutor.home.api.ClassCancelApi;
import com.elvilia.tutor.home.api.KeynoteUploadApi;
import com.elvilia.tutor.launch.CrashReportInitHelper;
import com.elvilia.tutor.upload.OSSApi;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.huawei.hms.flutter.push.receiver.remote.RemoteMessageNotificationIntentReceiver;

import io.flutter.view.AccessibilityBridge;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;
import io.sentry.protocol.User;

import java.util.HashMap;
import java.util.List;

public final class ActionDispatcher implements Interpolator, ApiFactory.Initializer, SentryOptions.BeforeSendCallback, com.facebook.d.a, FeatureManager.a, Bundleable.Creator, ListenerSet.Event, DrmSessionManager.DrmSessionReference, ExtractorsFactory, ChunkExtractor.Factory, Transformer, NodePredicate, ReceiverFactory {

    // Shared instances; the kind selects which behaviour each callback runs.
    public static final ActionDispatcher DISPATCHER_0 = new ActionDispatcher(0);
    public static final ActionDispatcher DISPATCHER_1 = new ActionDispatcher(1);
    public static final ActionDispatcher DISPATCHER_2 = new ActionDispatcher(2);
    public static final ActionDispatcher DISPATCHER_3 = new ActionDispatcher(3);
    public static final ActionDispatcher DISPATCHER_4 = new ActionDispatcher(4);
    public static final ActionDispatcher DISPATCHER_5 = new ActionDispatcher(5);
    public static final ActionDispatcher DISPATCHER_6 = new ActionDispatcher(6);
    public static final ActionDispatcher DISPATCHER_7 = new ActionDispatcher(7);
    public static final ActionDispatcher DISPATCHER_8 = new ActionDispatcher(8);
    public static final ActionDispatcher DISPATCHER_9 = new ActionDispatcher(9);
    public static final ActionDispatcher DISPATCHER_10 = new ActionDispatcher(10);
    public static final ActionDispatcher DISPATCHER_11 = new ActionDispatcher(11);
    public static final ActionDispatcher DISPATCHER_12 = new ActionDispatcher(12);
    public static final ActionDispatcher DISPATCHER_13 = new ActionDispatcher(13);
    public static final ActionDispatcher DISPATCHER_14 = new ActionDispatcher(14);
    public static final ActionDispatcher DISPATCHER_15 = new ActionDispatcher(15);
    public static final ActionDispatcher DISPATCHER_16 = new ActionDispatcher(16);
    public static final ActionDispatcher DISPATCHER_17 = new ActionDispatcher(17);
    public static final ActionDispatcher DISPATCHER_18 = new ActionDispatcher(18);
    public static final ActionDispatcher DISPATCHER_19 = new ActionDispatcher(19);
    /**
     * Fixed at construction. Example: kind 0 or 4 has no case in init, so init takes the default
     * branch and calls OSSApi.createService.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Runs before each crash event is sent. It stamps the event with the current user id and with
     * version and productId tags, then returns the same event object, so this callback drops no
     * event.
     */
    @Override
    public SentryEvent execute( SentryEvent event, Object hint) {
        CrashReportInitHelper helper = CrashReportInitHelper.INSTANCE;
        UniConfig uniConfig = null;

        NullChecks.checkNotNull(event, "event");
        User user = new User();
        user.setId(String.valueOf(UserSessionManager.getInstance().getUserId2()));
        event.setUser(user);
        event.setTag("version", AppContextHolder.getVersionName());
        // When the shared config is unset, uniConfig stays null and the productId tag becomes the
        // string 0. With a config, its product id is converted by String.valueOf.
        UniConfig uniConfig2 = AppConfigHolder2.config;
        if(uniConfig2 != null) {
            uniConfig = uniConfig2;
        }
        event.setTag("productId", String.valueOf(uniConfig != null ? uniConfig.getProductId() : 0));
        return event;
    }
    /**
     * Does nothing when isSuccess is false. Kind 7 sets the trigger manager's static fields, and
     * every other kind loads parameter rules.
     */
    @Override
    public void f(boolean isSuccess) {
        boolean active = true;
        switch(this.kind) {
            case 7:
                if (isSuccess) {
                    GpsAraTriggersManager manager = GpsAraTriggersManager.INSTANCE;
                    // The work runs only while the class is not shielded, and any Throwable thrown
                    // inside goes to reportCrash instead of reaching the caller.
                    if (!CrashShieldKt.isShielded(GpsAraTriggersManager.class)) {
                        try {
                            GpsAraTriggersManager.c = true;
                            GpsAraTriggersManager.d_3 = new AraTriggerHelper(com.facebook.d.a());
                            GpsAraTriggersManager.e = "https://www." + com.facebook.d.n + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable error) {
                            CrashShieldKt.reportCrash(error, GpsAraTriggersManager.class);
                        }
                    }
                }
                return;
            default:
                if (isSuccess) {
                    ParamRulesManager manager = ParamRulesManager.INSTANCE;
                    if (!CrashShieldKt.isShielded(ParamRulesManager.class)) {
                        try {
                            // Rules are loaded only while enabled is false, so once a load
                            // succeeds, later calls skip this block.
                            if (!ParamRulesManager.enabled) {
                                ParamRulesManager instance = ParamRulesManager.INSTANCE;
                                if (!CrashShieldKt.isShielded(instance)) {
                                    try {
                                        com.facebook.internal.c settings = FetchedAppSettingsManager.k(com.facebook.d.b(), false);
                                        // If the settings lookup returns null, no rules are
                                        // loaded, and enabled ends up false unless the rule maps
                                        // already held entries.
                                        if (settings != null) {
                                            instance.loadRules(settings.s);
                                        }
                                    } catch (Throwable error) {
                                        CrashShieldKt.reportCrash(error, instance);
                                    }
                                }

                                // enabled becomes true when either rule map has at least one
                                // entry. If both are empty it stays false, and the next call with
                                // isSuccess true tries loading again.
                                ParamRulesManager.enabled = !((HashMap)ParamRulesManager.primaryRules).isEmpty() || !((HashMap)ParamRulesManager.secondaryRules).isEmpty() ? active : false;
                            }
                        } catch (Throwable error) {
                            CrashShieldKt.reportCrash(error, ParamRulesManager.class);
                        }
                    }
                }
        }

    }

    @Override
    public Object apply(Object message) {
        // Serialises the event extension to bytes; an argument of any other type fails with
        // ClassCastException.
        return ((MessagingClientEventExtension) message).toByteArray();
    }

    public boolean isAccessibilityMatch(Object featureObj) {
        return AccessibilityBridge.a((AccessibilityBridge.h) featureObj);
    }

    @Override
    public void init(String value) {
        // Only kinds 1, 2 and 3 have their own service. Every other kind, including 0, builds the
        // OSS service from the same value.
        switch(this.kind) {
            case 1:
                AccountApi.createService(value);
                break;
            case 2:
                ClassCancelApi.initService(value);
                break;
            case 3:
                KeynoteUploadApi.initService(value);
                break;
            default:
                OSSApi.createService(value);
        }

    }


    @Override
    public Extractor[] createExtractors() {
        return PsExtractor.a();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Passes every argument through unchanged; kind is not consulted.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    /**
     * Each call returns a new receiver bound to the given result callback.
     */
    @Override
    public BroadcastReceiver createReceiver(io.flutter.plugin.common.b.b_2 resultCallback) {
        return new RemoteMessageNotificationIntentReceiver(resultCallback);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundleable ret;
        // Kind 9 rebuilds request metadata and kind 10 a rating from the bundle; any other kind
        // rebuilds a cue.
        switch (kind) {
            case 9:
                ret = MediaItem.RequestMetadata.a(bundle);
                return ret;
            case 10:
                ret = Rating.a(bundle);
                return ret;
            default:
                ret = Cue.a(bundle);
                return ret;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Ignores kind; the result comes straight from Transition.d.
        return Transition.d(input);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 11 reports the first rendered frame to the listener, and any other kind reports a
        // processed seek. obj must be a Player.Listener or the cast throws.
        switch (kind) {
            case 11:
                ((Player.Listener) obj).onRenderedFirstFrame();
                break;
            default:
                ((Player.Listener) obj).onSeekProcessed();
        }
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }
}
