/*
 * Wires app-wide callbacks into the crash-reporting and statistics singletons and picks the API
 * host at startup. Two static anonymous implementations supply the context, user agent, logging,
 * network-change handling and statistics settings. initialize() installs them, derives a host key
 * from the package mode of AppConfigHolder2.config, and lets a saved preference override that key.
 * It then creates a fresh AnalyticsTracker. The crash delegate is installed only if CrashReporter
 * is not yet marked initialized, while the statistics settings, host and tracker are reassigned on
 * every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvilia.tutor.common.Type;
import com.elvilia.tutor.common.UniConfig;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.legacyapicall.exception.NoNetworkException;
import com.elvilia.tutor.net.util.VendorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AppInitializer {
    @NotNull
    public static final CrashReporter.Delegate platformCallbacks = new CrashReporter.Delegate() {
        @Override
        @NotNull
        public Context getContext() {
            Application app = EpochApp.getAppInt();
            Context applicationContext = app.getApplicationContext();
            return applicationContext;
        }

        @Override
        @NotNull
        public String getUserAgent() {
            // Builds the user agent from version name, SDK level, manufacturer and model, for
            // example ".../2.1 Platform/Android 33 Brand/X Model/Y ", with a trailing space.
            return String.format("%s/%s Platform/Android %s Brand/%s Model/%s ", "ExampleApp", AppInfo.getVersionName(), Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL);
        }

        @Override
        public void log(@NotNull String name, @NotNull String msg, @Nullable Throwable e) {
            Logger.tag(name).e(e, msg);
        }

        @Override
        public void onNetworkStateChanged() {
            // Local listeners are notified first, then the shared counter is bumped; a null
            // counter value counts as 0, so the first change posts 1.
            Intent intent = new Intent("network_state_changed");
            LocalBroadcastManager.getInstance(AppUtils.getAppContext()).sendBroadcast(intent);
            MutableLiveData<Integer> counter = NetworkChangeCounter.count;
            Integer value = counter.getValue();
            int intValue;
            if (value != null) {
                intValue = value;
            } else {
                intValue = 0;
            }
            intValue++;
            counter.postValue(intValue);
        }

        @Override
        public boolean isNoNetworkError(@NotNull Throwable e) {
            return e instanceof NoNetworkException;
        }
    };
    @NotNull
    public static final StatisticsHolder.StatisticsSettings statConfig = new StatisticsHolder.StatisticsSettings() {
        @Override
        public int getProductId() {
            UniConfig uniConfig = AppConfigHolder2.config;
            // Without a loaded config, the product id falls back to 0.
            return uniConfig != null ? uniConfig.getProductId() : 0;
        }

        @Override
        public long getUserId() {
            return UserSessionManager.getInstance().getUserId2();
        }

        @Override
        @NotNull
        public Integer getVersionCode() {
            return AppInfo.getVersionCode();
        }

        @Override
        @NotNull
        public String getVendor() {
            return VendorUtils.INSTANCE.getVendor();
        }

        @Override
        public boolean isOffline() {
            UniConfig uniConfig = AppConfigHolder2.config;
            // Without a loaded config, the client reports itself offline.
            return uniConfig != null ? uniConfig.isNotOnline() : true;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        @NotNull
        public String getDebugUrl() {
            return "https://stats-test.example/statV2";
        }

        @Override
        @NotNull
        public String getReleaseUrl() {
            return "https://stats.example/statV2";
        }
    };

    public static final void initialize() {
        CrashReporter.Delegate instanceHost = platformCallbacks;
        // The initialized flag stops a delegate installed earlier from being replaced by a later
        // call.
        if (!CrashReporter.initialized) {
            CrashReporter.getInstance().callbacks = instanceHost;
            CrashReporter.initialized = true;
        }
        StatisticsHolder.StatisticsSettings statSettings = statConfig;
        StatisticsHolder.getInstance().settings = statSettings;
        AppConfigHolder2 config = AppConfigHolder2.INSTANCE.getInstance();
        // Stays null when the AppConfigHolder2 instance is absent, which leaves the host to the
        // saved preference alone.
        String str = null;
        if (config != null) {
            UniConfig uniConfig = AppConfigHolder2.config;
            UniConfig.PackageMode mode = uniConfig == null ? null : uniConfig.getMode();
            // ONLINE maps to 1 and TEST to 2, while a null config or any other mode gives -1. Only
            // 1 selects Type.OL in the next line, so every other case uses Type.TST.
            int type = mode == UniConfig.PackageMode.ONLINE ? 1 : mode == UniConfig.PackageMode.TEST ? 2 : -1;
            Type type2 = type != 1 ? type != 2 ? Type.TST : Type.TST : Type.OL;
            if (type2 != null) {
                str = type2.getKey();
            }
        }
        // A non-empty host saved under "host.set.name" in the common preferences overrides the key
        // derived from the mode.
        String savedHost = PreferenceReader.getString(NetworkStore.getInstance().getCommonPref(), "host.set.name");
        ApiHostManager.setHost(StringUtils2.isNotEmpty(savedHost) ? savedHost : str);
        AnalyticsHolder.tracker = new AnalyticsTracker();
    }
}
