/*
 * Gathers many unrelated library and app callbacks into one final class, so each public constant
 * is a shared callback object told apart only by its variant number. A caller hands a constant to
 * whichever interface it needs, and that interface's method runs. Only onLoaded, f,
 * createExtractors and fromBundle read variant, switching on it to choose a body, and each of them
 * sends numbers it does not name to a fallback branch. All other methods ignore variant and
 * forward straight to one call, so any constant behaves the same through them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.elvilia.tutor.billing.util.PlayBillingHelper;
import com.elvilia.tutor.home.api.HomePopupApi;
import com.elvilia.tutor.home.util.NotifyApi;
import com.elvilia.tutor.net.retrofit.ServiceGenerator;
import com.elvilia.tutor.push.api.PushApi;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.huawei.hms.flutter.push.receiver.MultiSenderTokenReceiver;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VariantDispatcher implements DoubleFunction, Interpolator, PurchaseUpdateListener, ConfigLoader.Listener, FeatureManager.a, Bundleable.Creator, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, TrackSelector.InvalidationListener, LibraryVersionComponent.VersionExtractor, Continuation, ReceiverFactory, ViewFilters.Predicate, Sentry.OptionsConfiguration {
   /**
    * Each constant is built once when the class loads and holds no state but its number, which is
    * what the switch statements below compare against.
    */
   public static final VariantDispatcher COLOR_SPACE_FUNCTION = new VariantDispatcher(0);
   public static final VariantDispatcher TRANSITION_INTERPOLATOR = new VariantDispatcher(1);
   public static final VariantDispatcher PURCHASES_LISTENER = new VariantDispatcher(2);
   public static final VariantDispatcher HOME_POPUP_INIT = new VariantDispatcher(3);
   public static final VariantDispatcher NOTIFY_SERVICE_INIT = new VariantDispatcher(4);
   public static final VariantDispatcher PUSH_SERVICE_INIT = new VariantDispatcher(5);
   public static final VariantDispatcher FACEBOOK_FEATURE_CHECK = new VariantDispatcher(6);
   public static final VariantDispatcher RULES_FEATURE_CHECK = new VariantDispatcher(7);
   public static final VariantDispatcher INDEXER_FEATURE_CHECK = new VariantDispatcher(8);
   public static final VariantDispatcher AUTO_LOGGING_FEATURE_CHECK = new VariantDispatcher(9);
   public static final VariantDispatcher MEDIA_ITEM_CREATOR = new VariantDispatcher(10);
   public static final VariantDispatcher PLAYBACK_PARAMETERS_CREATOR = new VariantDispatcher(11);
   public static final VariantDispatcher TIMELINE_WINDOW_CREATOR = new VariantDispatcher(12);
   public static final VariantDispatcher DRM_KEYS_RESTORED = new VariantDispatcher(13);
   public static final VariantDispatcher EXTENSION_CONSTRUCTOR_SUPPLIER = new VariantDispatcher(14);
   public static final VariantDispatcher MP3_EXTRACTORS = new VariantDispatcher(15);
   public static final VariantDispatcher AC3_EXTRACTORS = new VariantDispatcher(16);
   public static final VariantDispatcher DOWNLOAD_INVALIDATION_LISTENER = new VariantDispatcher(17);
   public static final VariantDispatcher TRACK_GROUP_ARRAY_CREATOR = new VariantDispatcher(18);
   public static final VariantDispatcher COLOR_INFO_CREATOR = new VariantDispatcher(19);
   public static final VariantDispatcher LIBRARY_VERSION_EXTRACTOR = new VariantDispatcher(20);
   public static final VariantDispatcher FCM_CONTINUATION = new VariantDispatcher(21);
   public static final VariantDispatcher MULTI_SENDER_RECEIVER_FACTORY = new VariantDispatcher(22);
   public static final VariantDispatcher SENTRY_CONFIGURATION = new VariantDispatcher(23);
   public static final VariantDispatcher VIEW_FOCUS_CHECK = new VariantDispatcher(24);
   // Selects which callback body the shared instance runs.
   public final int variant;

   /**
    * Any int is accepted; a number that no switch names falls into that method's fallback, so
    * variant 99 in fromBundle yields a ColorInfo.
    */
   public VariantDispatcher(int variant) {
      this.variant = variant;
   }

   public double invoke(double value) {
      return ColorSpaces.a(value);
   }

   /**
    * Ignores variant; true while the view itself or one of its descendants holds focus.
    */
   public boolean hasViewFocus(View view) {
      return view.hasFocus();
   }

   /**
    * Variant 3 hands the loaded string to the home popup API; every other variant ignores the
    * string and instead builds a service from stored config, so any number besides 3 and 4, not
    * only 5, lands in the push branch.
    */
   public void onLoaded(String value) {
      switch(this.variant) {
      case 3:
         HomePopupApi.initService(value);
         break;
      case 4:
         NotifyApi notifyApi = NotifyApi.instance;
         ServiceGenerator.Companion notifyGenerator = ServiceGenerator.Companion;
         StringBuilder notifyBuilder = new StringBuilder();
         // The base URL joins a scheme prefix, the host of the "epoch" entry in the loaded notify
         // config, and a fixed path.
         NotifyApi.NotifyService notifyService = (NotifyApi.NotifyService)RetrofitUtils.createService(notifyGenerator, UrlJoiner.join(StringParts.of("https://"), NotifyApi.httpConfig.load().hosts.get("epoch").host, notifyBuilder, "/epoch-universe-teacher/android/"), null, NotifyApi.NotifyService.class);
         // Checked, then written to the static field, replacing any service an earlier call
         // stored.
         KotlinIntrinsics.checkNotNullParameter(notifyService, "<set-?>");
         NotifyApi.notifyService = notifyService;
         break;
      default:
         PushApi pushApi = PushApi.INSTANCE;
         ServiceGenerator.Companion pushGenerator = ServiceGenerator.Companion;
         StringBuilder pushBuilder = new StringBuilder();
         // Same construction as the notify branch, but reading the push client's config and
         // producing the push service type.
         PushApi.PushService pushService = (PushApi.PushService)RetrofitUtils.createService(pushGenerator, UrlJoiner.join(StringParts.of("https://"), PushApi.client.load().hosts.get("epoch").host, pushBuilder, "/epoch-universe-teacher/android/"), null, PushApi.PushService.class);
         KotlinIntrinsics.checkNotNullParameter(pushService, "<set-?>");
         PushApi.pushService = pushService;
      }

   }

   /**
    * Variant 6 ignores enabled; the other branches act only when enabled is true.
    */
   public void f(boolean enabled) {
      switch(this.variant) {
      case 6:
         // Only reads a static field, which makes that class initialise on first use.
         com.facebook.d sdk = com.facebook.d.a;
         break;
      case 7:
         if (enabled) {
            RulesManager manager = RulesManager.INSTANCE;
            // A shielded class is skipped entirely, and any throwable raised while loading is
            // reported against the class instead of escaping f.
            if (!CrashShieldKt.isShielded(RulesManager.class)) {
               try {
                  RulesManager.INSTANCE.load();
                  // The enabled flag is raised only when loading produced at least one rule; an
                  // empty rule set leaves the flag as it was.
                  if (!RulesManager.rules.isEmpty()) {
                     RulesManager.enabled = true;
                  }
               } catch (Throwable error) {
                  CrashShieldKt.reportCrash(error, RulesManager.class);
               }
            }
         }
         break;
      case 8:
         if (enabled) {
            FeatureIndexer indexer = FeatureIndexer.INSTANCE;
            if (!CrashShieldKt.isShielded(FeatureIndexer.class)) {
               try {
                  FeatureIndexer current = FeatureIndexer.INSTANCE;
                  // The flag is set before start runs, so it stays true even if start throws and
                  // the error is reported.
                  FeatureIndexer.enabled = true;
                  current.start();
               } catch (Throwable error) {
                  CrashShieldKt.reportCrash(error, FeatureIndexer.class);
               }
            }
         }
         break;
      // Variant 9 and any other unmatched number take this branch.
      default:
         if (enabled) {
            AtomicBoolean started = AutoLogging.started;
            Class<AutoLogging> lockClass = AutoLogging.class;
            // Locking on the class together with getAndSet means only the first enabled call
            // across threads does the setup; later calls find started already true and skip it.
            synchronized(lockClass) {
               if (!CrashShieldKt.isShielded(lockClass)) {
                  try {
                     if (!AutoLogging.started.getAndSet(true)) {
                        com.facebook.d sdk = com.facebook.d.a;
                        // Auto logging starts only when this check passes, but the polling below
                        // is scheduled either way.
                        if (com.facebook.k.c()) {
                           AutoLogging.start();
                        }

                        int state = PollingTask.state;
                        if (!CrashShieldKt.isShielded(PollingTask.class)) {
                           try {
                              // Runs the polling task at once, then again 500 ms after each run
                              // finishes, for as long as the executor keeps it scheduled.
                              PollingTask.executor.scheduleWithFixedDelay(PollingTask.task, 0L, 500L, TimeUnit.MILLISECONDS);
                           } catch (Throwable error) {
                              // If reporting the scheduling failure itself throws, that second
                              // error is reported against the auto-logging class instead.
                              try {
                                 CrashShieldKt.reportCrash(error, PollingTask.class);
                              } catch (Throwable reportError) {
                                 CrashShieldKt.reportCrash(reportError, lockClass);
                              }
                           }
                        }
                     }
                  } catch (Throwable error) {
                     // started was already set to true before this point, so after a failure here
                     // later calls still skip the setup.
                     CrashShieldKt.reportCrash(error, lockClass);
                  }
               }
            }
         }
      }

   }

   /**
    * The argument must be a DRM event dispatcher; any other object throws ClassCastException.
    */
   public void accept(Object dispatcher) {
      ((DrmSessionEventListener.EventDispatcher)dispatcher).drmKeysRestored();
   }

   public void onPurchasesUpdated(ha result, List purchases) {
      PlayBillingHelper.onQueryPurchases(result, purchases);
   }

   /**
    * The options must be the Android subtype, or the cast throws ClassCastException.
    */
   public void configure(SentryOptions options) {
      SentryAndroid.a((SentryAndroidOptions)options);
   }

   public Constructor getConstructor() {
      return DefaultExtractorsFactory.a();
   }

   /**
    * Variant 15 yields the MP3 extractor set; every other number, 16 included, yields the AC-3
    * set.
    */
   public Extractor[] createExtractors() {
      int current = this.variant;
      Extractor[] extractors;
      if (current != 15) {
         extractors = Ac3Extractor.a();
      } else {
         extractors = Mp3Extractor.a();
      }

      return extractors;
   }

   /**
    * Builds a new receiver around the given sink on every call.
    */
   public BroadcastReceiver create(io.flutter.plugin.common.b.b_2 sink) {
      return new MultiSenderTokenReceiver(sink);
   }

   /**
    * Ignores variant and maps the fraction through the transition's static function.
    */
   public float getInterpolation(float fraction) {
      return Transition.h(fraction);
   }

   public void onTrackSelectionsInvalidated() {
      DownloadHelper.d();
   }

   /**
    * Variants 10, 11, 12 and 18 each rebuild their own type from the bundle; 19 and any unmatched
    * number fall through to ColorInfo.
    */
   public Bundleable fromBundle(Bundle bundle) {
      switch(this.variant) {
      case 10:
         return MediaItem.a(bundle);
      case 11:
         return PlaybackParameters.a(bundle);
      case 12:
         return Timeline.Window.a(bundle);
      case 18:
         return TrackGroupArray.a(bundle);
      }

      return ColorInfo.a(bundle);
   }

   /**
    * The argument must be an Android Context, or the cast throws ClassCastException.
    */
   public String extract(Object context) {
      return FirebaseCommonRegistrar.a((Context)context);
   }

   /**
    * Hands the finished task straight to the broadcast processor and returns its result as the
    * continuation's value.
    */
   public Object then(Task task) {
      return FcmBroadcastProcessor.b(task);
   }
}
