/*
 * Holds a shared, mutable GsonBuilder and a volatile slot for the pretty Gson, which stays null
 * until something builds it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The shared Gson builder, and the pretty-printing Gson built from it on first use.
 */
public final class GsonHolder {
    public static final GsonBuilder builder = new GsonBuilder();
    public static volatile Gson prettyGson;

    private GsonHolder() {
    }
}
