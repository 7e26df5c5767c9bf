/*
 * Wraps a Retrofit Call so that every outcome is delivered as a successful Response holding an
 * ApiResult. That includes a normal response, an HTTP error or a thrown failure. CustomResponse
 * builds the ApiResult from either the raw response or the throwable, together with the request's
 * URL and headers. Cancellation, timeout, state and request queries go straight to the delegate.
 * Cloning wraps a cloned delegate with the same successType.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomResponseCall<T> implements Call<ApiResult<T>> {

  @NotNull public final Call<T> delegate;

  @NotNull public final Type successType;

  public CustomResponseCall(
      @NotNull
          Call<T> delegate,
      @NotNull
          Type successType) {
    this.delegate = delegate;
    this.successType = successType;
    Intrinsics.checkNotNullParameter(successType, "successType");
  }

  public void cancel() {
    this.delegate.cancel();
  }

  /**
   * The URL and headers are read from the delegate's request before enqueueing, so both callbacks
   * build their result from the same request values.
   */
  public void enqueue(@NotNull final Callback callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    final HttpUrl httpUrl = this.delegate.request().url();
    final Headers headers = this.delegate.request().headers();
    this.delegate.enqueue(
        new Callback<T>() {
          // A failure is never passed to callback.onFailure. It is turned into an error ApiResult
          // and reported through onResponse, so the caller's callback only ever receives
          // onResponse.
          public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            HttpUrl url = httpUrl;
            Intrinsics.checkNotNullExpressionValue(url, "httpUrl");
            Headers requestHeaders = headers;
            Intrinsics.checkNotNullExpressionValue(requestHeaders, "headers");
            ApiResult customResponse = CustomResponse.toCustomErrorResponse(t, url, requestHeaders);
            // The callback receives this wrapper rather than the delegate, so the call it sees is
            // the ApiResult-typed one.
            callback.onResponse(
                CustomResponseCall.this, Response.success(customResponse));
          }

          // Both successful and non-2xx HTTP responses arrive here, and toCustomResponse is left
          // to tell them apart.
          public void onResponse(
              @NotNull Call<T> call, @NotNull retrofit2.Response<T> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            HttpUrl url = httpUrl;
            Intrinsics.checkNotNullExpressionValue(url, "httpUrl");
            Headers requestHeaders = headers;
            Intrinsics.checkNotNullExpressionValue(requestHeaders, "headers");
            ApiResult customResponse = CustomResponse.toCustomResponse(response, url, requestHeaders);
            callback.onResponse(
                CustomResponseCall.this,
                retrofit2.Response.success(customResponse));
          }
        });
  }

  /**
   * This is the synchronous counterpart of enqueue. Anything thrown by the delegate's execute, or
   * while building the success result, is caught and wrapped as an error ApiResult instead of
   * propagating.
   */
  @NotNull
  public retrofit2.Response<ApiResult<T>> execute() {
    retrofit2.Response response;
    HttpUrl httpUrl = this.delegate.request().url();
    Headers headers = this.delegate.request().headers();
    Response<T> it;
    try {
      it = this.delegate.execute();
      Intrinsics.checkNotNullExpressionValue(it, "delegate.execute()");
      Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
      Intrinsics.checkNotNullExpressionValue(headers, "headers");
      response = retrofit2.Response.success(CustomResponse.toCustomResponse(it, httpUrl, headers));
      Intrinsics.checkNotNullExpressionValue(response, "retrofit2.Response.success(customResponse)");
    } catch (Throwable e) {
      Intrinsics.checkNotNullExpressionValue(httpUrl, "httpUrl");
      Intrinsics.checkNotNullExpressionValue(headers, "headers");
      response = retrofit2.Response.success(CustomResponse.toCustomErrorResponse(e, httpUrl, headers));
      Intrinsics.checkNotNullExpressionValue(response, "retrofit2.Response.success(customResponse)");
    }
    return response;
  }

  @NotNull
  public okio.Timeout timeout() {
    return this.delegate.timeout();
  }

  public boolean isCanceled() {
    return this.delegate.isCanceled();
  }

  public boolean isExecuted() {
    return this.delegate.isExecuted();
  }

  @NotNull
  public Request request() {
    Request request = this.delegate.request();
    Intrinsics.checkNotNullExpressionValue(request, "delegate.request()");
    return request;
  }

  /**
   * Clones the delegate rather than reusing it, because a Retrofit Call can be executed only once.
   * The copy keeps the same successType.
   */
  @NotNull
  public Call<ApiResult<T>> clone() {
    Call<T> call = this.delegate.clone();
    Intrinsics.checkNotNullExpressionValue(call, "delegate.clone()");
    return new CustomResponseCall<>(call, this.successType);
  }
}
