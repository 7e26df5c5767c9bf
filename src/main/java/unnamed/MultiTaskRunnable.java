/*
 * Runs one of several unrelated jobs chosen by an integer code, using two untyped payload fields
 * that each branch casts to the types it needs. Callers must pair each code with matching objects,
 * or the cast fails at run time. Codes 1 to 6 have their own branches, and any other code falls to
 * the default amplitude branch. The jobs save a preference, call a plugin reply object, pass
 * payloads to player and view helpers, and fetch a push token.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.elvilia.tutor.commondata.home.HomePageTab;
import com.elvilia.tutor.home.HomeActivity;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.flutter.push.constants.Code;
import com.huawei.hms.flutter.push.constants.PushIntent;

import java.util.HashMap;

public final class MultiTaskRunnable implements Runnable {

	public final int task;

	public final Object first;

	public final Object second;

	/**
	 * The two payloads come before the task code in the argument order.
	 */
	public MultiTaskRunnable(Object first, Object second, int task) {
		this.task = task;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		int i = this.task;
		TabPage tabPage = null;
		switch (i) {
			// Task 0 (resume the page of a home tab) is TabResumeRunnable.
			case 1:
				// Stores the string pair in shared preferences; the write is skipped when
				// CrashGuard reports the store disabled, and any throwable goes to CrashGuard
				// instead of propagating.
				String key = (String) this.first;
				String value = (String) this.second;
				PreferenceStore store = PreferenceStore.INSTANCE;
				if (!CrashGuard.isDisabled(PreferenceStore.class)) {
					try {
						KotlinChecks.checkParameterNotNull(key, "$key");
						KotlinChecks.checkParameterNotNull(value, "$value");
						// Initializes the store on first use so that sharedPreferences is set
						// before the write.
						if (!PreferenceStore.initialized.get()) {
							PreferenceStore.INSTANCE.initialize();
						}
						SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
						if (sharedPreferences == null) {
							KotlinChecks.throwUninitializedProperty("sharedPreferences");
							throw null;
						} else {
							// apply() updates memory at once and writes to disk in the background,
							// so there is no result to check.
							sharedPreferences.edit().putString(key, value).apply();
							return;
						}
					} catch (Throwable throwable) {
						CrashGuard.handleThrowable(throwable, PreferenceStore.class);
						return;
					}
				} else {
					return;
				}
			case 2:
				io.flutter.plugin.common.c.d reply = (io.flutter.plugin.common.c.d) this.first;
				Object result = this.second;
				Handler handler = MainThread.handler;
				// A null reply is skipped, and an IllegalStateException thrown by it is swallowed.
				if (reply == null) {
					return;
				}
				try {
					reply.a(result);
					return;
				} catch (IllegalStateException ignored) {
					return;
				}
			case 3:
				// Cases 3 to 5 pass both payloads straight to static helpers, with no checks.
				AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
				return;
			case 4:
				DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second);
				return;
			case 5:
				SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
				return;
			case 6:
				String defaultScope = "HCM";
				HmsInstanceIdPlugin hmsInstanceIdPlugin = (HmsInstanceIdPlugin) this.first;
				String requestedScope = (String) this.second;
				// The app id is applied and the timer started before the token request, so both
				// happen even when the request later fails.
				PushUtils.applyAppId(((AppConfig) ConfigProvider.fromContext(hmsInstanceIdPlugin.context)).getString("client/app_id"));
				hmsInstanceIdPlugin.logger.startTimer("getToken");
				// A null scope becomes the default before trim() runs, so no NullPointerException
				// can come from it.
				if (requestedScope == null) {
					requestedScope = "HCM";
				}
				try {
					// A blank scope falls back to the default one
					String scope = !requestedScope.trim().isEmpty() ? requestedScope : defaultScope;
					String token = InstanceIdClient.getInstance(hmsInstanceIdPlugin.context).getToken(scope);
					hmsInstanceIdPlugin.logger.logEvent("getToken");
					// On success, the token is sent out as an intent under the token action.
					PushUtils.sendIntent(hmsInstanceIdPlugin.context, PushIntent.TOKEN_INTENT_ACTION, PushIntent.TOKEN, token);
				} catch (ResolvableApiException resolvableException) {
					// A resolvable failure logs its status code, then sends the pending resolution
					// and starts the resolution intent in turn, each only if present.
					hmsInstanceIdPlugin.logger.logError("getToken", String.valueOf(resolvableException.getStatusCode()));
					PendingIntent resolution = resolvableException.getResolution();
					if (resolution != null) {
						try {
							hmsInstanceIdPlugin.logger.logEvent("getToken");
							resolution.send();
						} catch (PendingIntent.CanceledException canceledException) {
							// A cancelled pending intent is reported as a token error, not
							// rethrown.
							EventReporter.getInstance(AppContext.get()).report("onTokenError", canceledException.getMessage());
						}
					}
					Intent resolutionIntent = resolvableException.getResolutionIntent();
					if (resolutionIntent != null) {
						hmsInstanceIdPlugin.logger.logEvent("getToken");
						resolutionIntent.setFlags(268435456);
						AppContext.get().startActivity(resolutionIntent);
					}
				} catch (ApiException apiException) {
					// Other API failures and any other exception both send a token-error intent
					// with the message; only the logged code differs.
					hmsInstanceIdPlugin.logger.logError("getToken", String.valueOf(apiException.getStatusCode()));
					PushUtils.sendIntent(hmsInstanceIdPlugin.context, PushIntent.TOKEN_INTENT_ACTION, PushIntent.TOKEN_ERROR, apiException.getLocalizedMessage());
				} catch (Exception exception) {
					hmsInstanceIdPlugin.logger.logError("getToken", Code.RESULT_UNKNOWN.code());
					PushUtils.sendIntent(hmsInstanceIdPlugin.context, PushIntent.TOKEN_INTENT_ACTION, PushIntent.TOKEN_ERROR, exception.getLocalizedMessage());
				}
				return;
			default:
				// Checks both payloads for null, then passes the map to the plugin's channel under
				// "onAmplitude".
				PlayerPlugin playerPlugin = (PlayerPlugin) this.first;
				HashMap hashMap = (HashMap) this.second;
				KotlinChecks.checkParameterNotNull(playerPlugin, "this$0");
				KotlinChecks.checkParameterNotNull(hashMap, "$m1");
				playerPlugin.getChannel().a("onAmplitude", hashMap, null);
				return;
		}
	}
}
