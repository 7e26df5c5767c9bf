package unnamed;

import com.bramenia.lottie.parser.moshi.JsonReader;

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
        // getBytes without a charset uses the platform default encoding, which is UTF-8 on
        // Android.
        BufferedSource source = Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes())));
        // makes sure the reader's shared tables are loaded
        String[] readerTable = JsonReader.e;
        return CompositionLoader.fromJsonReader(new com.bramenia.lottie.parser.moshi.a(source), cacheKey, true);
    }
}
