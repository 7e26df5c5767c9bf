/*
 * Holds per-context state for loading images and chooses which photo database helper to query.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.fluttercandies.photo_manager.core.utils.AndroidQDBUtils;
import com.fluttercandies.photo_manager.core.utils.DBUtils;
import com.fluttercandies.photo_manager.core.utils.IDBUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public final class ImageLoadHelper {
    /**
     * A single pool of five threads, shared by every instance because the field is static.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(5);
    @NotNull
    public final Context context;
    public boolean legacyMode;
    @NotNull
    public final ArrayList<ImageRequest2<Bitmap>> pendingLoads = new ArrayList<>();

    public ImageLoadHelper(@NotNull Context context) {
        this.context = context;
    }

    public final IDBUtils getPhotoDbUtils() {
        // Legacy mode or an API level below 29 selects DBUtils.b; otherwise AndroidQDBUtils.b is
        // used.
        return (this.legacyMode || Build.VERSION.SDK_INT < 29) ? DBUtils.b : AndroidQDBUtils.b;
    }
}
