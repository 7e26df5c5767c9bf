/*
 * Parses a Lottie composition from a JSON string under the given cache key, on whichever thread
 * runs call.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import okio.BufferedSource;
import okio.Okio;

public class JsonCompositionCallable implements Callable {
    public final String json;
    public final String cacheKey;

    public JsonCompositionCallable(String json, String cacheKey) {
        this.json = json;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() throws Exception {
        // getBytes uses the platform default charset; the bytes are fed through an Okio buffer
        // because the Lottie JsonReader reads from a BufferedSource.
        BufferedSource source = Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes())));
        return LottieCompositionFactory.fromJsonReaderSync(JsonReader.of(source), cacheKey, true);
    }
}
