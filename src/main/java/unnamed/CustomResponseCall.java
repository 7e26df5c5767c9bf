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

/**
 * Wraps a Retrofit Call so that every outcome, success or failure, is delivered as a successful
 * Response carrying an ApiResult. Callbacks given to enqueue therefore never receive onFailure.
 */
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
    Intrinsics.g(successType, "successType");
  }

  public void cancel() {
    this.delegate.cancel();
  }

  public void enqueue(@NotNull final Callback callback) {
    Intrinsics.g(callback, "callback");
    // The URL and headers are captured before enqueueing so that both callbacks can attach them to
    // the ApiResult.
    final HttpUrl httpUrl = this.delegate.request().url();
    final Headers headers = this.delegate.request().headers();
    this.delegate.enqueue(
        new Callback<T>() {
          public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
            Intrinsics.g(call, "call");
            Intrinsics.g(t, "t");
            HttpUrl url = httpUrl;
            Intrinsics.f(url, "httpUrl");
            Headers requestHeaders = headers;
            Intrinsics.f(requestHeaders, "headers");
            // Failures are turned into an ApiResult and reported through onResponse, not
            // onFailure.
            ApiResult customResponse = Log2.fromThrowable(t, url, requestHeaders);
            callback.onResponse(
                CustomResponseCall.this, Response.success(customResponse));
          }

          public void onResponse(
              @NotNull Call<T> call, @NotNull retrofit2.Response<T> response) {
            Intrinsics.g(call, "call");
            Intrinsics.g(response, "response");
            HttpUrl url = httpUrl;
            Intrinsics.f(url, "httpUrl");
            Headers requestHeaders = headers;
            Intrinsics.f(requestHeaders, "headers");
            ApiResult customResponse = Log2.fromResponse(response, url, requestHeaders);
            callback.onResponse(
                CustomResponseCall.this,
                retrofit2.Response.success(customResponse));
          }
        });
  }

  @NotNull
  public retrofit2.Response<ApiResult<T>> execute() {
    retrofit2.Response response;
    HttpUrl httpUrl = this.delegate.request().url();
    Headers headers = this.delegate.request().headers();
    Response<T> it;
    try {
      it = this.delegate.execute();
      Intrinsics.f(it, "delegate.execute()");
      Intrinsics.f(httpUrl, "httpUrl");
      Intrinsics.f(headers, "headers");
      response = retrofit2.Response.success(Log2.fromResponse(it, httpUrl, headers));
      Intrinsics.f(response, "retrofit2.Response.success(customResponse)");
    } catch (Throwable e) {
      Intrinsics.f(httpUrl, "httpUrl");
      Intrinsics.f(headers, "headers");
      response = retrofit2.Response.success(Log2.fromThrowable(e, httpUrl, headers));
      Intrinsics.f(response, "retrofit2.Response.success(customResponse)");
    }
    return response;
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
    Intrinsics.f(request, "delegate.request()");
    return request;
  }

  @NotNull
  public Call<ApiResult<T>> clone() {
    // The clone wraps a fresh delegate call with the same successType, which keeps Retrofit's rule
    // that a Call runs only once.
    Call<T> call = this.delegate.clone();
    Intrinsics.f(call, "delegate.clone()");
    return new CustomResponseCall<>(call, this.successType);
  }
}
