/*
 * Lazily loads app configuration from a config.json asset into a shared static UniConfig, then
 * answers online-status and product-id queries from it. getInstance uses double-checked locking on
 * the class: the first caller publishes the singleton and parses the file under the lock, and
 * later callers return the stored instance. The query methods read the static config directly and
 * fall back to defaults when it was never loaded, so getInstance has to be called first.
 */
package unnamed;

import com.elvilia.tutor.common.UniConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfigHolder2 {
    @NotNull
    public static final AppConfigHolder2 INSTANCE = new AppConfigHolder2();

    @Nullable
    public static UniConfig config;

    @Nullable
    public static AppConfigHolder2 instance;

    @Nullable
    public final AppConfigHolder2 getInstance() {
        if (instance == null) {
            AppConfigHolder2 appConfigHolder = null;
            synchronized (AppConfigHolder2.class) {

                appConfigHolder = instance;
                if (appConfigHolder == null) {
                    instance = appConfigHolder = AppConfigHolder2.INSTANCE;
                    InputStream inputStream = null;
                    try {
                        inputStream = AppUtils.getAppContext().getAssets().open("config.json");
                        if (appConfigHolder != null) {
                            StringWriter writer = new StringWriter();
                            Reader reader = new InputStreamReader(inputStream);
                            // Copies the asset into a string in 4096-char chunks until read
                            // returns -1; the reader decodes with the platform default charset.
                            char[] buffer = new char[4096];
                            while (true) {
                                int n = reader.read(buffer);
                                if (-1 == n) {
                                    break;
                                }
                                writer.write(buffer, 0, n);
                            }
                            String content = writer.toString();
                            config = new com.google.gson.Gson().fromJson(content, UniConfig.class);
                        }
                    } catch (Throwable e) {
                        // Any read or parse failure, including a missing asset, is rethrown
                        // unchecked, and the finally block still closes the stream.
                        throw new RuntimeException(e);
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }

            // Returns the instance that was seen or set while holding the lock.
            return appConfigHolder;

        }
        return instance;
    }

    public final boolean isNotOnline() {
        UniConfig config = AppConfigHolder2.config;
        if (config != null) {
            return config.isNotOnline();
        }
        // Without a loaded config the app counts as not online, and getProductId below falls back
        // to 0.
        return true;
    }

    public final int getProductId() {
        UniConfig config = AppConfigHolder2.config;
        if (config != null) {
            return config.getProductId();
        }
        return 0;
    }
}
