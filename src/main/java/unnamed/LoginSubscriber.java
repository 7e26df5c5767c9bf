/*
 * Completes a login request. Failures reach the LoginCallback with user-facing messages. On
 * success, the returned user becomes the current account: it is stored in EpochAccount and in
 * preferences as JSON, and the global user id is set. The teacher profile is then requested
 * through a LoginProfileCallback bound to the lifecycle owner, and two local broadcasts go out.
 * HTTP failures and successes both report the response code and the time elapsed since startTime
 * under the same analytics event.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvilia.tutor.R;
import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.account.api.AccountApi;
import com.elvilia.tutor.account.api.ProfileApi;
import com.elvilia.tutor.commondata.account.LoginInfo;
import com.elvilia.tutor.commondata.account.User;
import com.elvilia.tutor.login.LoginClog;
import com.elvilia.tutor.login.viewmodel.LoginCallback;
import com.zensazo.android.common.network.exception.HttpStatusException;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class LoginSubscriber extends BaseProfileCallback {
  public final LoginCallback callback;
  /**
   * Start of the login request in epoch milliseconds; subtracted from the current time to report
   * requestTime.
   */
  public final long startTime;
  /**
   * Passed to the follow-up profile request's enqueue call.
   */
  public final ContextAware lifecycleOwner;

  @Override
  public void onFailure(@Nullable Throwable throwable) {
    // HTTP errors are handled first; only non-HTTP throwables reach the connectivity and timeout
    // checks.
    if (throwable instanceof HttpStatusException) {
      int httpCode = ((HttpStatusException) throwable).getStatusCode();
      // Codes 400, 401, 403 and 408 show a verification-code error through onFailure, and 500
      // shows the timeout message through onError. Any other code gets no callback, but it is
      // still logged and reported below.
      switch (httpCode) {
        case 400:
        case 401:
        case 403:
        case 408:
          {
            String errorMsg = StringResolver.resolve(R.string.error_password);
            LoginCallback traversal = this.callback;
            if (traversal != null) {
              traversal.onFailure(
                  StringResolver.resolve(R.string.error_verify_code_enter_again));
            }
            break;
          }
        case 500:
          {
            String errorMsg = StringResolver.resolve(R.string.network_timeout);
            LoginCallback traversal = this.callback;
            if (traversal != null) {
              traversal.onError(throwable, errorMsg);
            }
            break;
          }
        default:
          break;
      }

      Logger4.TagLogger logger = Logger4.tag("LoginHelper");
      Intrinsics.checkNotNullExpressionValue(logger, "tag(\"LoginHelper\")");
      logger.error(throwable, new StringBuilder().append("login call error, httpCode: ").append((httpCode = ((HttpStatusException) throwable).getStatusCode())).toString());
      AccountApi accountApi = AccountApi.INSTANCE;
      // Example: startTime 1000 and a current time of 1450 report requestTime 450.
      long requestTime = System.currentTimeMillis() - this.startTime;
      // Same event id and basicUrl as the success path, so failures and successes can be compared
      // by respondCode.
      AnalyticsTracker.reportEvent(
          "/event/epoch/phonebasicUrl",
          14303L,
          new Pair<>("respondCode", httpCode),
          new Pair<>("basicUrl", "/accounts/android/safe/login"),
          new Pair<>("requestTime", requestTime));
    } else if (!StringUtils2.isNetworkAvailable()) {
      // This check precedes the TimeoutException branch, so with no network even a timeout is
      // reported as having no network.
      String errorMsg = StringResolver.resolve(R.string.network_no);
      LoginCallback traversal = this.callback;
      if (traversal != null) {
        traversal.onError(throwable, errorMsg);
      }
    } else if (throwable instanceof TimeoutException) {
      LoginCallback traversal = this.callback;
      if (traversal != null) {
        traversal.onError(throwable, StringResolver.resolve(R.string.network_timeout));
      }
    } else {
      // Any other throwable, including null, lands here when the network is available and gets the
      // timeout message.
      String errorMsg = StringResolver.resolve(R.string.network_timeout);
      LoginCallback traversal = this.callback;
      if (traversal != null) {
        traversal.onError(throwable, errorMsg);
      }
    }
  }

  @Override
  public void onSuccess(Object loginInfo) {
    LoginInfo it = (LoginInfo) loginInfo;
    // A null response is reported as an error with an empty message; nothing is stored, requested
    // or broadcast.
    if (it == null) {
      LoginCallback traversal = this.callback;
      if (traversal != null) {
        traversal.onError(new IllegalStateException("response user is null"), "");
      }
    } else {
      LoginClog.logger.getValue().logEvent("/verification/checkout", "status", 1, "reason", "");
      AccountApi accountApi = AccountApi.INSTANCE;
      long requestTime = System.currentTimeMillis() - this.startTime;
      // Success is always reported with the fixed code 200.
      AnalyticsTracker.reportEvent(
          "/event/epoch/phonebasicUrl",
          14303L,
          new Pair<>("respondCode", 200),
          new Pair<>("basicUrl", "/accounts/android/safe/login"),
          new Pair<>("requestTime", requestTime));
      // A null id becomes user id 0.
      User user = new User(it.getId() != null ? (Integer) it.getId() : 0);
      // Only asserts the session manager singleton exists; a null instance throws here before the
      // account is touched.
      Objects.requireNonNull(UserSessionManager.getInstance());
      EpochAccount account = EpochAccount.getInstance();
      Objects.requireNonNull(account);
      // The user is set in memory first, then persisted as JSON under the login.user preference
      // key.
      account.currentUser = user;
      StorageHolder.getInstance()
          .getPrefTable()
          .beginEdit()
          .putString("login.user", user.writeJson())
          .commit();
      UserIdentity.setUserId(user.getUserId());
      Logger4.tag("setUserId")
          .debug(new StringBuilder().append("setUser:").append(user.getUserId()).toString());
      ContextAware lifecycleOwner = this.lifecycleOwner;
      LoginCallback loginCallback = this.callback;
      // The same LoginCallback is handed to LoginProfileCallback, which handles the profile
      // response.
      LoginProfileCallback profileCallback = new LoginProfileCallback(loginCallback);
      ProfileApi.INSTANCE
          .getTeacherProfile()
          .enqueue(lifecycleOwner, profileCallback);
      Logger4.TagLogger logger = Logger4.tag("LoginHelper");
      Intrinsics.checkNotNullExpressionValue(logger, "tag(\"LoginHelper\")");
      logger.info(new StringBuilder().append("doAfterLogin, userId: ").append(user.getUserId()).toString());
      // Two local broadcasts follow through the application context, user_login_logout and then
      // login_success, sent right after the profile request is enqueued.
      Intent intent = new Intent("user_login_logout");
      LocalBroadcastManager.getInstance(AppUtils.getAppContext()).sendBroadcast(intent);
      ActivityTracker activityTracker = ActivityTracker.instance;
      intent = new Intent("login_success");
      LocalBroadcastManager.getInstance(AppUtils.getAppContext()).sendBroadcast(intent);
    }
  }

  /**
   * startLoginTime must be in System.currentTimeMillis milliseconds, because both report paths
   * subtract it from the current time.
   */
  public LoginSubscriber(LoginCallback callback, long startLoginTime, ContextAware lifecycleOwner) {
    super();

    this.callback = callback;
    this.startTime = startLoginTime;
    this.lifecycleOwner = lifecycleOwner;
  }
}
