/*
 * Runs one of several unrelated deferred actions on whatever thread executes this Runnable,
 * choosing the action by an integer tag fixed at construction. Two untyped arguments are stored
 * and cast to the types the chosen branch expects, so whoever creates it must pair each tag with
 * matching argument types. Some branches hand off to static helpers. Others do the work inline:
 * sliding a view in below the status bar, sending a one-time install ping, hashing a tree string
 * to skip repeat indexing requests, or sending amplitude data over a plugin channel. The inline
 * network branches check CrashGuard first and report failures to it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.core.content.res.ResourcesCompat
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.CountDownLatch

import org.json.JSONException
import org.json.JSONObject

/**
 * The fields have no fixed types, so a cast in run fails if firstArg or secondArg does not match
 * what the branch for taskType expects.
 */
class MultiTaskRunnable2(
  val firstArg: Any?,
  val secondArg: Any?,
  val taskType: Int
) : Runnable {
  override fun run() {

    // Values 0 through 10 are handled explicitly; every other value, negatives included, falls to
    // the else branch, which casts firstArg to PlayerPlugin.
    when (taskType) {
      0 -> TrustedWebActivityServiceConnectionPool.a(
        firstArg as TrustedWebActivityServiceConnectionPool?,
        secondArg as Uri?
      )
      1 -> ResourcesCompat.FontCallback.b(firstArg as ResourcesCompat.FontCallback?, secondArg as Typeface?)
      2 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
        firstArg as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper?,
        secondArg as WindowLayoutInfo?
      )
      3 -> {
        // Push the view below the status bar if needed, then slide it in from above
        var dialogView: View = secondArg as View;
        var middleView: View = firstArg as View;
        val location = intArrayOf(0, 0)
        middleView.getLocationOnScreen(location)
        val orientation: Int = dialogView.context.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        // location[1] is the on-screen top of firstArg. In portrait only, if that top sits above
        // the status bar's bottom edge, the bar's height is added to secondArg's top margin.
        if (location[1] < StatusBars.getStatusBarHeight(dialogView.context) && !isLandscape) {
          var topMargin: Int = (dialogView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
          topMargin += StatusBars.getStatusBarHeight(dialogView.context)
          if (dialogView.layoutParams is MarginLayoutParams) {
            (dialogView.layoutParams as MarginLayoutParams).topMargin = topMargin
            // Assigning the same params object back makes the view apply the changed margin.
            dialogView.layoutParams = dialogView.layoutParams
          }
        }
        // The start offset is the full height plus the top margin. For example, height 200 and
        // margin 72 start the view at -272 px, entirely above its slot, before it animates to 0
        // and full opacity over 300 ms.
        dialogView.translationY = -(dialogView.height + ((dialogView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)).toFloat()
        dialogView.animate().alpha(1f).translationY(0f).setDuration(300).start()
      }
      4 -> {
        var applicationContext: Context = firstArg as Context
        var applicationId: String = secondArg as String
        // The whole branch is skipped while CrashGuard reports com.facebook.d.a as shielded.
        if (!CrashGuard.isShielded(com.facebook.d.a)) {
          try {
            val attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
            val preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
            val pingKey = applicationId + "ping"
            // A stored value of 0 means no ping time has been saved under the key formed from the
            // application id plus "ping".
            val lastPing = preferences.getLong(pingKey, 0)
            var publishParams: JSONObject
            try {
              publishParams = AppEventsLoggerUtility.a(
                AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, attributionIdentifiers,
                AppEventsLogger.a(applicationContext), com.facebook.d.g(applicationContext), applicationContext
              )
            } catch (e: JSONException) {
              throw FacebookException("An error occurred while publishing install.", e)
            }
            val referrerData = com.facebook.appevents.c.c_3.d()
            if (referrerData != null) {
              publishParams.put("install_referrer", referrerData)
            }
            val publishUrl = String.format("%s/activities", applicationId)
            // requireNonNull throws before the request is built if com.facebook.d.o is null.
            Objects.requireNonNull(com.facebook.d.o)
            val publishRequest = GraphRequest.j
              .i(null, publishUrl, publishParams, null)
            // Because && short-circuits, c() runs on the request only when no ping time is stored.
            // The time is saved only if the result's c field is null, so otherwise a later run
            // tries again.
            if (lastPing == 0L &&
              publishRequest.c().c == null
            ) {
              val editor = preferences.edit()
              editor.putLong(pingKey, System.currentTimeMillis())
              editor.apply()
              Logger.log(
                LoggingBehavior.APP_EVENTS,
                "com.facebook.d", "MOBILE_APP_INSTALL has been logged"
              )
            }
          } catch (e: Exception) {
          } catch (e: Throwable) {
            CrashGuard.reportCrash(e, com.facebook.d.a)
          }
        }
      }
      5 -> {
        var tree: String = firstArg as String
        var appIndexer: AppIndexer = secondArg as AppIndexer
        if (!CrashGuard.isShielded(AppIndexer::class.java)) {
          try {
            val stringBytes = tree
              .toByteArray(TextCharsets.UTF8)
            var urlHash: String? = null
            var instance: MessageDigest? = null
            try {
              instance = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
            }
            // If MD5 is unavailable, urlHash stays null, and the check below then always sends a
            // request.
            if (instance != null) {
              instance.update(stringBytes)
              val bytes = instance.digest()
              val hexString = StringBuilder()
              for (b in bytes) {
                // Each digest byte becomes two hex digits, high nibble then low; for example, byte
                // 0x0A gives "0a". The masks discard the sign extension from toInt.
                hexString.append(Integer.toHexString(b.toInt() and 0xF0 ushr 4))
                hexString.append(Integer.toHexString(b.toInt() and 0x0F ushr 0))
              }
              urlHash = hexString.toString()
            }
            val accessToken = AccessToken.Companion.e()
            // A request is sent when hashing failed or when the hash differs from
            // appIndexer.indexedHash, and the new hash is passed along with it.
            if (urlHash == null || urlHash != appIndexer.indexedHash) {
              appIndexer.processRequest(
                AppIndexer.buildAppIndexingRequest(
                  tree, accessToken,
                  com.facebook.d.b(), "app_indexing"
                ), urlHash
              )
            }
          } catch (t: Throwable) {
            CrashGuard.reportCrash(t, AppIndexer::class.java)
          }
        }
      }
      6 -> {
        var billingClientVersion: InAppPurchaseUtils.BillingClientVersion = firstArg as InAppPurchaseUtils.BillingClientVersion
        var context: Context = secondArg as Context
        // When the class is shielded, run returns at once without calling the helper.
        if (CrashGuard.isShielded(com.facebook.appevents.iap.b::class.java)) return
        try {
          com.facebook.appevents.iap.b.a.a(billingClientVersion, context.packageName)
        } catch (t: Throwable) {
          CrashGuard.reportCrash(t, com.facebook.appevents.iap.b::class.java)
        }
      }
      7 -> {
        var queriedEvent = firstArg as String
        var buttonText = secondArg as String
        // The evaluator receives an empty float array alongside the two strings.
        ViewEventEvaluator.evaluate(queriedEvent, buttonText, FloatArray(0));
      }

      8 -> OfflineLicenseHelper.b(firstArg as OfflineLicenseHelper?, secondArg as SettableFuture<*>?)
      9 -> Util.c(firstArg as SettableFuture<*>?, secondArg as ListenableFuture<*>?)
      10 -> FlutterFirebaseMessagingBackgroundService.i.a(
        firstArg as Intent?,
        secondArg as CountDownLatch?
      )
      else -> (firstArg as PlayerPlugin).channel().invokeMethod(
        "onAmplitude",
        secondArg as HashMap<*, *>, null
      )
    }
  }
}
