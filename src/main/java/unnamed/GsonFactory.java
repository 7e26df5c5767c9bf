/*
 * Shares one default Gson created when the class loads; Gson instances may be reused across
 * threads.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * The app's shared compact Gson.
 */
public final class GsonFactory {
    private static final Gson GSON = new Gson();

    private GsonFactory() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
