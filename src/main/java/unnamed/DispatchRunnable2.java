/*
 * Packs several unrelated one-shot actions into one Runnable so they can be posted for later. The
 * constructor stores a target object and a kind code, and run() casts the target to the type that
 * kind expects and acts on it. Kinds 0 to 7 cover recreating an activity, hiding a progress bar,
 * the process lifecycle's delayed pause, dismissing a rating popup, a welcome toast, routing from
 * the launch screen, sending a graph request and invoking a lambda. Any other kind closes a
 * lifecycle integration. A target whose type does not match its kind fails with ClassCastException
 * when run.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.popup.core.BasePopupView;
import com.elvilia.tutor.commonui.ratingbar.RatingPopupView;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import com.elvilia.tutor.router.EpochRouter;
import com.elvilia.tutor.util.ZebraToastUtilKt;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import io.sentry.android.core.AppLifecycleIntegration;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable2 implements Runnable {
   // Selects which action run() performs.
   public final int kind;
   /**
    * The receiver of the chosen action, typed as Object so every kind fits in one class.
    */
   public final Object target;

   /**
    * Note the argument order: target first, then kind.
    */
   public DispatchRunnable2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ActivityCompat.recreate((Activity)this.target);
            return;
         case 1:
            ((ContentLoadingProgressBar)this.target).hide();
            return;
         case 2:
            // The owner's delayed pause: dispatch pause, then stop, if still due.
            ((ProcessLifecycleOwner)this.target).dispatchPauseIfNeeded$lifecycle_process_release();
            ((ProcessLifecycleOwner)this.target).dispatchStopIfNeeded$lifecycle_process_release();
            return;
         case 3: {
            RatingPopupView popupView = (RatingPopupView)this.target;
            ((BasePopupView)popupView).dismiss();
            return;
         }
         case 4: {
            Activity activity = (Activity)this.target;
            // The welcome message is read from the activity's string resources, so it follows the
            // activity's locale.
            String string = activity.getResources().getString(R.string.home_welcome);
            ZebraToastUtilKt.showToastDefault(string);
            return;
         }
         case 5: {
            LaunchActivity launchActivity = (LaunchActivity)this.target;
            int zeroValue = LaunchActivity.ZERO_VALUE;
            // A user counts as signed in only if the session reports logged in and a profile is
            // present. A signed-in user goes to the login route when the "login.fill.info"
            // preference is true; otherwise they go to the home feed with the launch intent's
            // extras, its "nativeUrl" extra and its data URI as a string. Everyone else goes to
            // the login route, with that preference passed as "loginFilInfoPage".
            boolean loggedIn = UserSessionManager.getInstance().isLoggedIn();
            if (loggedIn && UserSessionManager.getInstance().getProfile() != null) {
               Boolean success = PreferenceReader.getBoolean(StorageHolder.getInstance().getPrefTable(), "login.fill.info", false);
               if (success) {
                  boolean value = success.booleanValue();
                  PostcardWrapper postcard1 = EpochRouter.getPostcard("/login/login");
                  postcard1.withBoolean("loginFilInfoPage", value);
                  postcard1.navigate(launchActivity);
               } else {
                  Bundle extras = launchActivity.getIntent().getExtras();
                  String nativeUrl = launchActivity.getIntent().getStringExtra("nativeUrl");
                  Intent intent = launchActivity.getIntent();
                  // Stays null when the intent has no data URI, so the home feed gets no link.
                  String uriString = null;
                  if (intent != null) {
                     Uri uri = intent.getData();
                     if (uri != null) {
                        uriString = uri.toString();
                     }
                  }

                  HomeFeedNavigationKt.navigateToHomeFeed(launchActivity, 0, extras, nativeUrl, uriString);
               }
            } else {
               Boolean success = PreferenceReader.getBoolean(StorageHolder.getInstance().getPrefTable(), "login.fill.info", false);
               boolean value = success.booleanValue();
               PostcardWrapper postcard = EpochRouter.getPostcard("/login/login");
               postcard.withBoolean("loginFilInfoPage", value);
               postcard.navigate(launchActivity);
            }

            // The launch activity closes after routing in every branch, and passing zero for both
            // transition resources turns off its exit animation.
            launchActivity.finish();
            launchActivity.overridePendingTransition(0, 0);
            return;
         }
         case 6:
            AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint((GraphRequest)this.target);
            return;
         case 7: {
            Function0 action = (Function0)this.target;
            action.invoke();
            return;
         }
         default:
            // Removes the integration's lifecycle observer (on the main thread, as here).
            try {
               ((AppLifecycleIntegration)this.target).close();
            } catch (java.io.IOException e) {
               // run() cannot throw checked exceptions, so the IOException from close() is
               // rethrown wrapped.
               throw new RuntimeException(e);
            }
      }
   }
}
