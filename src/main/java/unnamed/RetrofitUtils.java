/*
 * Small networking helpers: building a Retrofit service from the default ServiceGenerator,
 * appending to strings, logging warnings and storing cache policy records.
 */
package unnamed;

import com.elvilia.tutor.net.retrofit.ServiceGenerator;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public final class RetrofitUtils {

    public static Object createService(
        ServiceGenerator.Companion serviceGeneratorCompanion,
        String baseUrl,
        Gson gson,
        Class serviceInterface) {
        return serviceGeneratorCompanion.getDefault().createRetrofit(baseUrl, gson)
                                        .create(serviceInterface);
    }

    /**
     * Returns the whole builder content, not only the appended part. For example, builder "ids=",
     * list [1, 2] and ';' give "ids=[1, 2];".
     */
    public static String appendToString(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static void logWarning(String message, int statusCode, String tag) {
        // No separator is added, so "failed: " with 404 logs as "failed: 404".
        Log.w(tag, message + statusCode);
    }

    public static void putCachePolicy(String methodName,
        boolean useGet,
        boolean networkOnly,
        Map cacheMap,
        String mapKey) {
        // An earlier record under the same key is replaced.
        cacheMap.put(mapKey, new HostRecord(methodName, useGet, networkOnly));
    }

}
