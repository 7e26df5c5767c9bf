/*
 * Implements many unrelated callback interfaces in one class and exposes fourteen shared instances
 * numbered 0 to 13. Only three methods read kind: f picks one of four start-up routines when a
 * feature is reported enabled, createExtractors picks FLV or WAV extractors, and dispatch picks
 * which API service to set up for a path. Every other method behaves the same for any kind. The
 * default start-up routine installs a chained uncaught-exception handler and, when the
 * crash-shield feature is on, uploads stored instrument reports in one batch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.elvilia.tutor.home.api.ClassListApi;
import com.elvilia.tutor.home.api.PreloadResourcesApi;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.huawei.hms.flutter.push.receiver.local.LocalNotificationClickEventReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; kind selects the behaviour.
 */
public final class MultiTypeCallback implements Interpolator, PushEventHandler.ReceiverFactory,
                                                              LibraryVersionComponent.VersionExtractor, Continuation, PathHandler, FeatureManager.a, Consumer, ExtractorsFactory, Bundleable.Creator {

    public static final MultiTypeCallback typeZero = new MultiTypeCallback(0);

    public static final MultiTypeCallback typeOne = new MultiTypeCallback(1);

    public static final MultiTypeCallback typeTwo = new MultiTypeCallback(2);

    public static final MultiTypeCallback typeThree = new MultiTypeCallback(3);

    public static final MultiTypeCallback typeFour = new MultiTypeCallback(4);

    public static final MultiTypeCallback typeFive = new MultiTypeCallback(5);

    public static final MultiTypeCallback typeSix = new MultiTypeCallback(6);

    public static final MultiTypeCallback typeSeven = new MultiTypeCallback(7);

    public static final MultiTypeCallback typeEight = new MultiTypeCallback(8);

    public static final MultiTypeCallback typeNine = new MultiTypeCallback(9);

    public static final MultiTypeCallback typeTen = new MultiTypeCallback(10);

    public static final MultiTypeCallback typeEleven = new MultiTypeCallback(11);

    public static final MultiTypeCallback typeTwelve = new MultiTypeCallback(12);

    public static final MultiTypeCallback typeThirteen = new MultiTypeCallback(13);

    /**
     * Fixed at construction; selects the branch in f, createExtractors and dispatch.
     */
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float argument) {
        // Ignores kind; every instance interpolates the same way via Transition.b.
        return Transition.b(argument);
    }

    @Override
    public void f(boolean enabled) {
        // Every branch does nothing when enabled is false.
        switch (kind) {
            case 3: {
                if (enabled) {
                    // A shielded registrar class skips registration entirely rather than
                    // reporting.
                    if (CrashShieldKt.isShielded(SettingsListenerRegistrar.class)) {
                        return;
                    }

                    try {
                        SettingsFetchedListener listener = new SettingsFetchedListener();
                        // The listener joins the shared list before FetchedAppSettingsManager.d()
                        // is called, and any Throwable from either step is reported against the
                        // registrar class.
                        FetchedAppSettingsManager.e.add(listener);
                        FetchedAppSettingsManager.d();
                    } catch (Throwable e) {
                        CrashShieldKt.reportCrash(e, SettingsListenerRegistrar.class);
                    }
                }
                break;
            }
            case 4: {
                // 标记有效
                if (enabled) {
                    if (!CrashShieldKt.isShielded(OptionalFeature.class)) {
                        try {
                            OptionalFeature feature = OptionalFeature.instance;
                            // The flag is set before start(), so start already sees the feature
                            // enabled.
                            OptionalFeature.enabled = true;
                            feature.start();
                        } catch (Throwable e) {
                            CrashShieldKt.reportCrash(e, OptionalFeature.class);
                        }
                    }
                }
                break;
            }
            case 5: {
                if (enabled && !CrashShieldKt.isShielded(FetchedConfigFeature.class)) {
                    try {
                        FetchedConfigFeature feature = FetchedConfigFeature.instance;
                        // Checked at two levels, first the class and then this instance; an inner
                        // failure is reported against the instance and an outer one against the
                        // class.
                        if (!CrashShieldKt.isShielded(feature)) {
                            try {
                                com.facebook.internal.c settings = FetchedAppSettingsManager.k(com.facebook.d.b(), false);
                                if (settings != null) {
                                    FetchedConfigFeature.config = settings.n;
                                }
                            } catch (Throwable e) {
                                CrashShieldKt.reportCrash(e, feature);
                            }
                        }
                        // If no settings were found, config keeps its earlier value, and enabled
                        // is set only when that value is non-null.
                        if (FetchedConfigFeature.config != null) {
                            FetchedConfigFeature.enabled = true;
                        }
                    } catch (Throwable e) {
                        CrashShieldKt.reportCrash(e, FetchedConfigFeature.class);
                    }
                }

                break;
            }
            default: {
                if (enabled) {
                    UncaughtCrashHandler.Companion companion = UncaughtCrashHandler.Companion;
                    // Locking the companion makes the check-and-install below atomic, so
                    // concurrent enables install at most one handler.
                    synchronized (companion) {
                        if (com.facebook.k.c()) {
                            companion.processPending();
                        }
                        if (UncaughtCrashHandler.instance != null) {
                            // A second enable only logs a warning and leaves the installed handler
                            // in place.
                            Log.w(UncaughtCrashHandler.TAG, "Already enabled!");
                        } else {
                            // The earlier default handler is passed to the new one, so it is kept
                            // rather than lost when the new handler is installed.
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            UncaughtCrashHandler.instance = new UncaughtCrashHandler(previousHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance);
                        }
                    }
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        com.facebook.internal.instrument.a.a = true;
                        if (com.facebook.k.c() && !com.facebook.internal.d.y()) {
                            File directory = InstrumentStorage.getDirectory();
                            File[] files;
                            // A missing directory and a failed listing both become an empty array,
                            // so the loop below simply runs zero times.
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                files = directory.listFiles(CrashShieldFileFilter.INSTANCE);
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            int length = files.length;
                            for (int index = 0; index < length; index++) {
                                InstrumentData data = InstrumentData.a.a(files[index]);
                                // Only entries for which b() returns true are uploaded; a
                                // JSONException while building the body drops just that entry.
                                if (data.b()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", data.toString());
                                        GraphRequest.c requestFactory = GraphRequest.j;
                                        String path = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{com.facebook.d.b()}, 1));
                                        requests.add(requestFactory.i(null, path, object, new InstrumentUploadCallback(data)));
                                    } catch (JSONException e) {
                                        // the entry is skipped
                                    }
                                }
                            }
                            // All requests go out as one batch, and no batch is sent when nothing
                            // qualified.
                            if (!requests.isEmpty()) {
                                com.facebook.g batch = new com.facebook.g(requests);
                                GraphRequest.j.d(batch);
                            }
                        }
                        // Set whether or not any upload was queued, but only when the crash-shield
                        // feature is on.
                        CrashShieldKt.enabled = true;
                    }
                    FeatureManager.c(FeatureManager.Feature.ThreadCheck);
                }
            }
        }
    }

    @Override
    public BroadcastReceiver createReceiver(io.flutter.plugin.common.b.b_2 activityBinding) {
        // Builds a new receiver bound to the given activity binding on each call.
        return new LocalNotificationClickEventReceiver(activityBinding);
    }

    @Override
    public String extract(Object target) {
        // Expects a Context; any other target fails the cast.
        return FirebaseCommonRegistrar.c((Context) target);
    }

    @Override
    public Object then(Task task) {
       // Ignores kind and returns whatever FcmBroadcastProcessor.c yields for the task.
       return FcmBroadcastProcessor.c(task);
    }

    /**
     * Expects each event to be a DrmSessionEventListener.EventDispatcher and notifies it that DRM
     * keys loaded; any other object fails the cast.
     */
    @Override
    public void accept(Object event) {
        ((DrmSessionEventListener.EventDispatcher) event).drmKeysLoaded();
    }

    @Override
    public Extractor[] createExtractors() {
        Extractor[] extractors;
        // Kind 8 yields the FLV extractors; every other kind yields the WAV ones.
        switch (this.kind) {
            case 8:
                extractors = FlvExtractor.a();
                break;
            default:
                extractors = WavExtractor.a();
        }
        return extractors;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    @Override
    public void dispatch(String path) {
        // Kind 1 initializes the class list service for the path; every other kind creates the
        // preload resources service.
        switch (kind) {
            case 1: {
                ClassListApi.initService(path);
                break;
            }
            default: {
                PreloadResourcesApi.createService(path);
            }
        }
    }
}
