/*
 * Loads the system build.prop from the Android root directory into a Properties table once, at
 * construction.
 */
package unnamed;

import android.os.Environment;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildPropReader {
    public final Properties properties = new Properties();

    public BuildPropReader() throws IOException {
        // The file stream is wrapped for Sentry file-I/O instrumentation and closed by
        // try-with-resources. A missing or unreadable file throws IOException out of the
        // constructor.
        try (FileInputStream is = SentryFileInputStream.Factory.create(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")), new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(is);
        }
    }
}
