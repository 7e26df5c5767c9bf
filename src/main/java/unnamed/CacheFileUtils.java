/*
 * Provides two file helpers: one closes any number of resources while swallowing failures, the
 * other picks a cache location and returns an Audio directory inside it. getAudioDir prefers the
 * app folder on external storage when storage is mounted and write permission is held. It then
 * falls back to Context.getCacheDir, and finally to a path built from the package name. Under the
 * chosen base it uses a file_cache subfolder when that exists or can be made, and creates Audio
 * beneath whichever folder won.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class CacheFileUtils {
    public static void closeQuietly(Closeable... closeables) {
        // Null entries are skipped, and an IOException is only printed. One failing close
        // therefore does not stop the rest from being closed.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static File getAudioDir(Context context) {
        String state = "";
        // If reading the state throws, state stays empty. An empty state never equals
        // MEDIA_MOUNTED, so the external branch is skipped.
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError unused) {
            // ignored
        }

        // Try external cache dir first
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(state)
                && context.checkCallingOrSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            File externalCacheDir = Environment.getExternalStorageDirectory();
            File dataCacheDir =
                    new File(
                            new File(
                                    new File(externalCacheDir, "Android"),
                                    "data"),
                            context.getPackageName());
            cacheDir = new File(dataCacheDir, "cache");
            // The .nomedia marker is written only when the directory is newly made. A failed
            // mkdirs clears cacheDir, so the internal fallback below takes over.
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    cacheDir = null;
                } else {
                    try {
                        new File(cacheDir, ".nomedia").createNewFile();
                    } catch (IOException ignore) {
                    }
                }
            }
        }

        // Fall back to internal cache dir
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // This is the last resort when getCacheDir returns null. For package p.q it gives
        // /data/data/p.q/cache/.
        if (cacheDir == null) {
            String cacheDirPath = StringBuilderFactory.create("/data/data/").append(context.getPackageName()).append("/cache/").toString();
            cacheDir = new File(cacheDirPath);
        }

        File audioCacheDir = new File(cacheDir, "file_cache");
        // If file_cache is missing and cannot be made, cacheDir stays the base directory. The
        // .nomedia marker and the Audio folder then land in the base instead.
        if (!audioCacheDir.exists()) {
            if (audioCacheDir.mkdir()) {
                cacheDir = audioCacheDir;
            }
            try {
                new File(cacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            cacheDir = audioCacheDir;
        }

        File audioDir = new File(cacheDir, "Audio");
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }

        return audioDir;
    }
}
