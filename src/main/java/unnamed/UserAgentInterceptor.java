/*
 * Sets the User-Agent header on each outgoing request from the provider's settings when that value
 * is not empty; otherwise the request goes on unchanged.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements Interceptor {
   @Override
   @NotNull
   public Response intercept(@NotNull Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      String userAgent = UserAgentProvider.getInstance().settings.userAgent();
      Response response;
      if (StringUtils2.isNotEmpty(userAgent)) {
         Request.Builder builder = request.newBuilder();
         Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
         // header() replaces any User-Agent value the request already has, rather than adding a
         // second one.
         Request newRequest = builder.header("User-Agent", userAgent).build();
         response = chain.proceed(newRequest);
      }
      else {
         response = chain.proceed(request);
      }
      return response;
   }
}
