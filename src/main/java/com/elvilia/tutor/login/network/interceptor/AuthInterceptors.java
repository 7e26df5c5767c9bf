/*
 * Provides an OkHttp interceptor that inspects responses for authentication failures after the
 * request has run and returns them unchanged. A 401 either starts session-expiry handling (expiry
 * handler, analytics event, then a cookie dialog whose lambda is bound to the shared INSTANCE) or
 * only writes a debug log. The debug-only path is taken when a logged-out user calls the login
 * endpoint. A 403 compares the "userid" cookie with the session's user id, logs both, and sends
 * mismatches to the SLS logger.
 */
package com.elvilia.tutor.login.network.interceptor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.log.SlsClog;
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag;
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag;
import com.elvilia.tutor.login.api.CookieDialogHelper;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker;
import unnamed.ExpiredSessionHandler;
import unnamed.LogTagAppender;
import unnamed.LogTagBuilder;
import unnamed.Logger2;
import unnamed.PersistentCookieStore;
import unnamed.SlsLogger;
import unnamed.StringBuilderFactory;
import unnamed.TaggedLoggerFactory;
import unnamed.UserSessionManager;

@StabilityInferred(parameters = 0)
public final class AuthInterceptors {
    /**
     * Shared instance handed to LogoutWhen401Lambda when the expiry dialog is shown.
     */
    @NotNull
    public static final AuthInterceptors INSTANCE = new AuthInterceptors();

    @StabilityInferred(parameters = 0)
    public static final class AuthInterceptor implements Interceptor {
        @Override // okhttp3.Interceptor
        @NotNull
        public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            String cookieUserId;
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // The call proceeds first, and any IOException from it propagates, because only the
            // finished response is examined.
            Response response = chain.proceed(request);
            if (response.code() == 401) {
                // Example: a logged-out user calling the login URL makes both tests false and only
                // logs; a logged-out user calling any other URL still triggers expiry handling.
                if (UserSessionManager.getInstance().isLoggedIn() || !request.url().toString().contains("accounts/android/safe/login")) {
                    AuthInterceptors authInterceptors = AuthInterceptors.INSTANCE;
                    ExpiredSessionHandler.getInstance().handleExpired();
                    AnalyticsTracker.logEvent("/event/epoch/expiredpopup", 14023L);
                    CookieDialogHelper.showCookieDialog(new LogoutWhen401Lambda(authInterceptors));
                } else {
                    BizTag bizTag = BizTag.Account;
                    ContainerTag containerTag = ContainerTag.NativeContainer;
                    // The debug line is tagged with the Account business tag and the
                    // NativeContainer tag, joined with '-' separators.
                    StringBuilder tagBuilder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag");
                    LogTagAppender.appendTags(bizTag, tagBuilder, '-', containerTag, '-');
                    TaggedLoggerFactory.create(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")")
                            .debug("[loginExpired]:" + "trial user attempt to login, do not trigger logout");
                }
            } else if (response.code() == 403) {
                ArrayList<HttpCookie> cookies = (ArrayList) PersistentCookieStore.getInstance().getCookies();
                Iterator<HttpCookie> it = cookies.iterator();
                // Takes the value of the first cookie whose name is exactly "userid"; cookieUserId
                // stays null when none exists.
                while (true) {
                    if (!it.hasNext()) {
                        cookieUserId = null;
                        break;
                    }
                    HttpCookie next = it.next();
                    if (next.getName().equals("userid")) {
                        cookieUserId = next.getValue();
                        break;
                    }
                }
                StringBuilder builder = StringBuilderFactory.create("HTTP 403 userId:");
                builder.append(UserSessionManager.getInstance().getUserId2());
                builder.append(" cId:");
                builder.append(cookieUserId);
                builder.append(',');
                builder.append(request.url());
                String message = builder.toString();
                Logger2.tag("setUserId").error(message);
                // The session id is compared as a string, so cookie "42" against id 42 is not
                // reported; a missing cookie (null) never matches and is always reported.
                if (!Objects.equals(cookieUserId, String.valueOf(UserSessionManager.getInstance().getUserId2()))) {
                    // Touching the lazy value initializes SlsClog before its static logger is
                    // read. A null logger or a null extra() result skips remote logging silently.
                    Objects.requireNonNull(SlsClog.lazyInstance.getValue());
                    Intrinsics.checkNotNullParameter(message, "msg");
                    SlsLogger logger = SlsClog.logger;
                    if (logger != null) {
                        SlsLogger extraLogger = logger.extra("message", message);
                        if (extraLogger != null) {
                            extraLogger.log("setUserId");
                        }
                    }
                }
            }
            // Every status code, including 401 and 403, reaches the caller unmodified.
            return response;
        }
    }
}
