/*
 * Models the outcome of one HTTP request as a closed set of result classes: Success holds the
 * decoded body with the URL, request and response headers and status code, while each ErrorResult
 * subclass records where a call failed (I/O, HTTP status, business status in a RestResp, JSON
 * conversion, any other throwable, or unusable data). getValue gives the body for Success and null
 * for every error, so callers can branch on the type or on null. Errors render a framed multi-line
 * report through the shared buildErrorMessage, and toException wraps that report, plus the cause
 * where one is kept, in a ZResponseErrorException. Every class defines field-wise equals and
 * hashCode.
 */
package unnamed;

import com.elvilia.tutor.common.RestResp;
import com.zebra.android.network.retrofit.data.ZResponseErrorException;

import java.io.IOException;
import java.util.Objects;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ApiResult<T> {
    /**
     * Null exactly when the instance is an ErrorResult; Success declares it non-null and returns
     * its body.
     */
    @Nullable
    public abstract T getValue();

    // 请求成功，无业务错误，有数据
    public static final class Success<T> extends ApiResult<T> {
        @NotNull
        @Override
        public T getValue() {
            return body;
        }

        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        /**
         * Nullable, so a Success can be built without response headers; toString then prints null
         * for them.
         */
        @Nullable
        public final Headers responseHeaders;
        /**
         * Status code of the response that produced the body, stored as given with no range check.
         */
        public final int httpCode;
        @NotNull
        public final T body;

        public Success(@NotNull HttpUrl url, @NotNull Headers requestHeaders, @Nullable Headers responseHeaders, int httpCode, @NotNull T body) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.httpCode = httpCode;
            this.body = body;
        }

        /**
         * Compares all five fields; because the cast is to Success<?>, two results with different
         * type arguments are equal whenever their bodies and metadata are equal.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success<?> success = (Success<?>) other;
            return Objects.equals(this.url, success.url) && Objects.equals(this.requestHeaders, success.requestHeaders) && Objects.equals(this.responseHeaders, success.responseHeaders) && this.httpCode == success.httpCode && Objects.equals(this.body, success.body);
        }

        /**
         * Folds each field with the multiply-by-31 scheme, letting int overflow wrap; url hash 1,
         * request headers hash 2, null response headers, code 200 and body hash 3 give
         * ((1*31+2)*31+0)*31+200 = 31913, then 31913*31+3 = 989306.
         */
        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            Headers h3 = this.responseHeaders;
            result = ((result + (h3 != null ? h3.hashCode() : 0)) * 31 + this.httpCode) * 31 + (this.body != null ? this.body.hashCode() : 0);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            // Labels differ from the field names (httpUrl, requestHeader, responseHeader); headers
            // print through their own toString.
            return StringBuilderFactory.create("Success(httpUrl=").append(this.url).append(", requestHeader=").append(this.requestHeaders).append(", responseHeader=")
                    .append(this.responseHeaders).append(", httpCode=").append(this.httpCode).append(", body=").append(this.body).append(")").toString();
        }
    }

    // 网络请求异常
    public static abstract class ErrorResult extends ApiResult<Object> {
        /**
         * An error never carries a payload, so the value is null for every error subclass.
         */
        @Nullable
        @Override
        public Object getValue() {
            return null;
        }

        /**
         * Builds the report used by every error's toString and exception message: a banner, the
         * simple class name as errorType (for example HttpError), then url, request header,
         * response header and errorCause sections. trimMargin strips leading spaces and the '|'
         * from each source line and drops the whitespace-only last line; lines from interpolated
         * values that do not start with '|' stay as they are. A null responseHeader leaves its
         * section empty instead of printing null.
         */
        @NotNull
        public final String buildErrorMessage(@NotNull HttpUrl httpUrl, @NotNull Headers requestHeader, @Nullable Headers responseHeader, @NotNull String errorCause) {
            return StringsKt.trimMargin("|\n                |====================== ZResponse request error ======================\n                |errorType: " + this.getClass().getSimpleName() + "\n                |==》 url: \n                |" + httpUrl + "\n                |==》 requestHeader: \n                |" + requestHeader + "\n                |==》 responseHeader:\n                |" + ((responseHeader != null) ? responseHeader : "") + "\n                |==》 errorCause:\n                |" + errorCause + "\n                |=====================================================================\n            ", "|");
        }

        /**
         * Each subclass builds the exception message from its own toString, so the thrown text
         * matches the logged text.
         */
        @NotNull
        public abstract Exception toException();
    }

    // 网络通信失败
    public static final class NetworkError extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @NotNull
        public final IOException cause;

        /**
         * Takes no response headers or status code; only the request and the IOException are kept.
         */
        public NetworkError(@NotNull HttpUrl url, @NotNull Headers requestHeaders, @NotNull IOException cause) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.cause = cause;
        }

        /**
         * Keeps the IOException as the cause, so its stack trace stays attached to the wrapper.
         */
        @Override
        @NotNull
        public Exception toException() {
            return new ZResponseErrorException(toString(), cause);
        }

        /**
         * Passes null response headers, leaving that section blank; a null exception message
         * becomes an empty errorCause instead of the text null.
         */
        @NotNull
        @Override
        public String toString() {
            return buildErrorMessage(this.url, this.requestHeaders, null, cause.getMessage() != null ? cause.getMessage() : "");
        }

        /**
         * IOException inherits identity equality from Throwable, so two NetworkErrors are equal
         * only when they share the same exception instance as well as equal url and headers.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof NetworkError)) return false;
            NetworkError that = (NetworkError) other;
            return Objects.equals(this.url, that.url) && Objects.equals(this.requestHeaders, that.requestHeaders) && Objects.equals(this.cause, that.cause);
        }

        /**
         * Computed as (url*31 + requestHeaders)*31 + cause, with null fields counting as 0.
         */
        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            result = result + (cause != null ? cause.hashCode() : 0);
            return result;
        }
    }

    // 网络通信成功，但response status code错误
    public static final class HttpError extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        public final int httpCode;

        public HttpError(@NotNull HttpUrl url, @NotNull Headers requestHeaders, @Nullable Headers responseHeaders, int httpCode) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.httpCode = httpCode;
        }

        /**
         * No cause is attached; the status code in the message is the only detail.
         */
        @Override
        @NotNull
        public Exception toException() {
            return new ZResponseErrorException(toString());
        }

        /**
         * errorCause is a single line such as httpCode: 404.
         */
        @NotNull
        @Override
        public String toString() {
            return buildErrorMessage(this.url, this.requestHeaders, this.responseHeaders, StringBuilderFactory.create("httpCode: ").append(this.httpCode).toString());
        }

        // 此构造方法总是将响应头置空
        public HttpError(HttpUrl url, Headers requestHeaders, Headers responseHeaders, int httpCode, int mask) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = null;
            this.httpCode = httpCode;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof HttpError)) return false;
            HttpError httpError = (HttpError) other;
            return Objects.equals(this.url, httpError.url) && Objects.equals(this.requestHeaders, httpError.requestHeaders) && Objects.equals(this.responseHeaders, httpError.responseHeaders) && this.httpCode == httpError.httpCode;
        }

        /**
         * Same 31-based fold, ending with the raw status: url hash 1, request headers hash 2, null
         * response headers and code 404 give ((1*31+2)*31+0)*31+404 = 32117.
         */
        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            Headers h3 = this.responseHeaders;
            result = (result + (h3 != null ? h3.hashCode() : 0)) * 31 + this.httpCode;
            return result;
        }
    }

    // 能正常获取 HTTP 请求返回的内容，但业务状态失败
    public static final class ServerError<R extends RestResp<?>> extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        /**
         * Bounded by RestResp so toString can read getCode and getMessage; equality and hashing
         * defer to R's own equals and hashCode.
         */
        @NotNull
        public final R result;

        public ServerError(@NotNull HttpUrl url, @NotNull Headers requestHeaders, @Nullable Headers responseHeaders, @NotNull R result) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
            this.result = result;
        }

        /**
         * No cause is attached; the server's code and message travel only in the text.
         */
        @Override
        @NotNull
        public Exception toException() {
            return new ZResponseErrorException(toString());
        }

        /**
         * errorCause reads server result error:, then code and message each on its own line
         * indented by two spaces; a null message prints as null.
         */
        @NotNull
        @Override
        public String toString() {
            return buildErrorMessage(this.url, this.requestHeaders, this.responseHeaders,
                    StringBuilderFactory.create("server result error:\n  code: ").append(this.result.getCode()).append("\n  message: ").append(this.result.getMessage())
                    .toString());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ServerError)) return false;
            ServerError<?> that = (ServerError<?>) other;
            return Objects.equals(this.url, that.url) && Objects.equals(this.requestHeaders, that.requestHeaders) && Objects.equals(this.responseHeaders, that.responseHeaders) && Objects.equals(this.result, that.result);
        }

        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            Headers h3 = this.responseHeaders;
            result = (result + (h3 != null ? h3.hashCode() : 0)) * 31;
            result = result + (this.result != null ? this.result.hashCode() : 0);
            return result;
        }
    }

    // 数据转化异常
    public static final class JsonError extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        @Nullable
        public final Throwable throwable;
        /**
         * Optional status code; toString adds an httpCode part only when it is non-null.
         */
        @Nullable
        public final Integer code;
        @Nullable
        public final String stringBody;

        // mask 中置位的参数取 null；httpCode 总是置空
        public JsonError(HttpUrl httpUrl, Headers headers, Headers responseHeaders, Integer httpCode, String stringBody, Throwable throwable, int mask) {
            // Bits of mask select which arguments are discarded: 4 drops responseHeaders, 16 drops
            // stringBody, 32 drops throwable; mask 20 (4|16) keeps only throwable among the three,
            // and mask 0 keeps all of them.
            responseHeaders = (mask & 4) != 0 ? null : responseHeaders;
            String body = (mask & 16) != 0 ? null : stringBody;
            Throwable cause = (mask & 32) != 0 ? null : throwable;
            this.url = httpUrl;
            this.requestHeaders = headers;
            this.responseHeaders = responseHeaders;
            this.code = null;
            this.stringBody = body;
            this.throwable = cause;
        }

        /**
         * The throwable becomes the cause when present; otherwise the exception holds only the
         * message.
         */
        @Override
        @NotNull
        public Exception toException() {
            return this.throwable != null ? new ZResponseErrorException(toString(), this.throwable) : new ZResponseErrorException(toString());
        }

        /**
         * errorCause starts with json convert failed:, then the optional httpCode, then message
         * and stringBody lines once trimMargin removes their margins; a missing throwable or body
         * prints as the text null rather than an empty value.
         */
        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("json convert failed:\n");
            String httpCodeText = this.code != null ? "  httpCode:" + this.code : "";
            return buildErrorMessage(this.url, this.requestHeaders, this.responseHeaders, builder.append(httpCodeText).append(StringsKt.trimMargin("\n                            |  message:" + (this.throwable != null ? this.throwable.getMessage() : null) + "\n                            |  stringBody:" + this.stringBody + "\n                            ", "|")).toString());
        }

        /**
         * Throwable compares by identity, so equal JsonErrors must share the same throwable
         * instance or both have none.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof JsonError)) return false;
            JsonError jsonError = (JsonError) other;
            return Objects.equals(this.url, jsonError.url) && Objects.equals(this.requestHeaders, jsonError.requestHeaders) && Objects.equals(this.responseHeaders, jsonError.responseHeaders) && Objects.equals(this.code, jsonError.code) && Objects.equals(this.stringBody, jsonError.stringBody) && Objects.equals(this.throwable, jsonError.throwable);
        }

        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            Headers h3 = this.responseHeaders;
            result = (result + (h3 != null ? h3.hashCode() : 0)) * 31;
            result = (result + (this.code != null ? this.code.hashCode() : 0)) * 31;
            result = (result + (this.stringBody != null ? this.stringBody.hashCode() : 0)) * 31 + (this.throwable != null ? this.throwable.hashCode() : 0);
            return result;
        }
    }

    // 其他未知异常
    public static final class ThrowableError extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @NotNull
        public final Throwable throwable;
        @Nullable
        public final Integer httpCode;

        // httpCode 总是置空
        public ThrowableError(HttpUrl url, Headers requestHeaders, Integer httpCode, Throwable throwable, int mask) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.httpCode = null;
            this.throwable = throwable;
        }

        /**
         * Always attaches the throwable as the cause; the field is declared non-null, so there is
         * no message-only branch.
         */
        @Override
        @NotNull
        public Exception toException() {
            return new ZResponseErrorException(toString(), this.throwable);
        }

        /**
         * No response headers are passed; an httpCode line is added only for a non-null code, and
         * a throwable without a message prints throwable:null.
         */
        @NotNull
        @Override
        public String toString() {
            return buildErrorMessage(this.url, this.requestHeaders, null, (this.httpCode != null ? "  httpCode:" + this.httpCode + "\n" : "") + "  throwable:" + this.throwable.getMessage());
        }

        /**
         * Equality also depends on the throwable's identity, as Throwable does not override
         * equals.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ThrowableError)) return false;
            ThrowableError that = (ThrowableError) other;
            return Objects.equals(this.url, that.url) && Objects.equals(this.requestHeaders, that.requestHeaders) && Objects.equals(this.httpCode, that.httpCode) && Objects.equals(this.throwable, that.throwable);
        }

        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            result = (result + (this.httpCode != null ? this.httpCode.hashCode() : 0)) * 31;
            result = result + (this.throwable != null ? this.throwable.hashCode() : 0);
            return result;
        }
    }

    // 数据无效
    public static final class InvalidDataError extends ErrorResult {
        @NotNull
        public final HttpUrl url;
        @NotNull
        public final Headers requestHeaders;
        @Nullable
        public final Headers responseHeaders;
        @Nullable
        public final String stringBody;

        // 响应头总是置空
        public InvalidDataError(@NotNull HttpUrl url, @NotNull Headers requestHeaders, @Nullable Headers responseHeaders, @Nullable String stringBody) {
            this.url = url;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = null;
            this.stringBody = stringBody;
        }

        /**
         * No cause is attached; the raw body in the message is the diagnostic.
         */
        @Override
        @NotNull
        public Exception toException() {
            return new ZResponseErrorException(toString());
        }

        /**
         * Prints the raw body after data invalid, stringBody:, so a null body appears as null.
         */
        @NotNull
        @Override
        public String toString() {
            return buildErrorMessage(this.url, this.requestHeaders, this.responseHeaders, StringBuilderFactory.create("data invalid, stringBody:\n").append(this.stringBody).toString());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof InvalidDataError)) return false;
            InvalidDataError that = (InvalidDataError) other;
            return Objects.equals(this.url, that.url) && Objects.equals(this.requestHeaders, that.requestHeaders) && Objects.equals(this.responseHeaders, that.responseHeaders) && Objects.equals(this.stringBody, that.stringBody);
        }

        /**
         * Four-field fold: ((url*31 + requestHeaders)*31 + responseHeaders)*31 + stringBody, with
         * nulls counting as 0.
         */
        @Override
        public int hashCode() {
            HttpUrl h1 = this.url;
            int result = (h1 != null ? h1.hashCode() : 0) * 31;
            Headers h2 = this.requestHeaders;
            result = (result + (h2 != null ? h2.hashCode() : 0)) * 31;
            Headers h3 = this.responseHeaders;
            result = (result + (h3 != null ? h3.hashCode() : 0)) * 31;
            result = result + (this.stringBody != null ? this.stringBody.hashCode() : 0);
            return result;
        }
    }
}
