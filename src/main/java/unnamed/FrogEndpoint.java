/*
 * Posts a batch of ready-made JSON strings to one url as a single array, over a client shared by
 * every instance with a 10 s connect and 30 s read timeout. Callers learn only success or failure
 * and never see the response body.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The statistics url: a batch of JSON items is posted there as one JSON array. */
public class FrogEndpoint {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public final String url;

    public FrogEndpoint(String url) {
        this.url = url;
    }

    /** True when the server took the batch. */
    public boolean upload(List<String> items) {
        // Items are joined as given, not parsed: items a and b give [a,b], and an empty list gives
        // [].
        String body = "[" + String.join(",", items) + "]";
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            // Any failure, network or otherwise, is reported here and turned into false, the same
            // answer as a non-2xx status.
            ErrorReporter.report(this, "upload frog items", e);
            return false;
        }
    }
}
