/*
 * Process-wide logger that forwards every Logger3 call to the delegate held by BaseLogger, created
 * once with a DefaultLogger. initLogFile does its work at most once per instance. It turns verbose
 * logging on for debuggable apps and, when no directory is given, builds a default log path and
 * logs it through the delegate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;

import com.meizu.cloud.pushsdk.util.MzSystemUtils;

public class SdkLogger extends BaseLogger implements Logger3 {
    public static SdkLogger instance;

    public boolean initialized = false;

    public SdkLogger(Logger3 inner) {
        super(inner);
    }

    /**
     * Lazy singleton with a check both outside and inside the class lock, so concurrent first
     * calls create only one instance.
     */
    public static SdkLogger getInstance() {
        if (instance == null) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    instance = new SdkLogger(new DefaultLogger());
                }
            }
        }
        return instance;
    }

    /**
     * Each Logger3 method below only casts the delegate and forwards the same arguments.
     */
    @Override
    public void info(String message) {
        ((Logger3) getDelegate()).info(message);
    }

    @Override
    public void logWithTag(String tag, String message) {
        ((Logger3) getDelegate()).logWithTag(tag, message);
    }

    @Override
    public void setEnabled(boolean enable) {
        ((Logger3) getDelegate()).setEnabled(enable);
    }

    @Override
    public boolean isEnabled() {
        return ((Logger3) getDelegate()).isEnabled();
    }

    @Override
    public void warn(String tag, String message) {
        ((Logger3) getDelegate()).warn(tag, message);
    }

    @Override
    public void setVerbose(boolean verbose) {
        ((Logger3) getDelegate()).setVerbose(verbose);
    }

    @Override
    public void debug(String tag, String message) {
        ((Logger3) getDelegate()).debug(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        ((Logger3) getDelegate()).error(tag, message);
    }

    @Override
    public void logThrowable(String tag, String message, Throwable throwable) {
        ((Logger3) getDelegate()).logThrowable(tag, message, throwable);
    }

    public void initLogFile(Context context, String logDir) {
        // The flag is set before any work, so a later call with a different directory is ignored.
        if (initialized) {
            return;
        }

        initialized = true;
        // 判断apk是否调试版本
        boolean isDebug =
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setVerbose(isDebug);
        // Default directory: on Android 10 and later it is the documents path plus "/pushSdk/" and
        // the package name; earlier it is external storage plus "/Android/data/pushSdk/" and the
        // package, so package a.b gives ".../Android/data/pushSdk/a.b".
        if (logDir == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                logDir =
                        ComposeUtils.concatStrings(MzSystemUtils.getDocumentsPath(context),
                                "/pushSdk/").append(context.getPackageName()).toString();
            } else {
                logDir =
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/pushSdk/" +
                                context.getPackageName();
            }
        }

        ((Logger3) getDelegate()).info(logDir);
    }
}
