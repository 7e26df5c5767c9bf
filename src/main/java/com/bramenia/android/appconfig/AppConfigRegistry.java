/*
 * Keeps one AppConfigClient per source id in a shared concurrent map, with an optional refresh
 * timer per id. registerAppConfigClient applies the mask defaults, sets the global base URL,
 * creates a client only when the id has none, and starts a timer when the frequency is positive.
 * getClient reads the same map and throws until that id has been registered.
 */
package com.bramenia.android.appconfig;

import com.bramenia.android.appconfig.extension.AppConfigExtensionKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.ApiEndpoints;
import unnamed.AppConfigSource;
import unnamed.AppConfigSourceData;
import unnamed.IntervalTimer;

public final class AppConfigRegistry {

    /**
     * Keyed by source id; this class adds entries and never removes them.
     */
    @NotNull
    public static final Map<Integer, AppConfigClient> clients = new ConcurrentHashMap<>();

    /**
     * A later registration with a positive frequency puts a new timer under the same id, replacing
     * the stored entry.
     */
    @NotNull
    public static final Map<Integer, IntervalTimer> timers = new ConcurrentHashMap<>();

    @NotNull
    public static final AppConfigClient getClient(int id) {
        AppConfigClient client = clients.get(id);
        if (client == null) {
            throw new UninitializedPropertyAccessException("You have not created an AppConfig instance");
        }
        return client;
    }

    /**
     * mask 的第 4 位表示 refreshFrequency 取默认值 0，第 8 位表示 block 取默认的空实现
     */
    public static AppConfigClient registerAppConfigClient(AppConfigSource app, boolean debug, long refreshFrequency, Function1 block, int mask) {
        // Example: mask 12 sets both bits, so 12 & 4 and 12 & 8 are both non-zero and the call
        // runs with frequency 0 and a no-op block; mask 0 keeps both arguments.
        if ((mask & 4) != 0) {
            refreshFrequency = 0L;
        }
        Function1 function1;
        if ((mask & 8) != 0) {
            function1 = params -> Unit.INSTANCE;
        } else {
            function1 = block;
        }

        // This is rewritten on every call, even when the client already exists, so the last call
        // decides the base URL for every client.
        // The setting "appconfig.host" (host:port, as epoch.host) points it at this machine.
        String host = System.getProperty("appconfig.host");
        ApiEndpoints.baseUrl = host != null ? "https://" + host + "/" : debug ? "https://dev.app-config.example/" : "https://app-config.example/";

        AppConfigSourceData source = (AppConfigSourceData) app;
        Integer id = source.getId();
        AppConfigClient client = clients.get(id);
        // An existing client is returned as is, so a later call's block never runs and the
        // client's params stay as first built.
        if (client == null) {
            AppConfigClient.AppConfigParams params = new AppConfigClient.AppConfigParams(
                    source.application,
                    source.getCacheKey(),
                    source.getAppFlags());
            // The block runs before the constructor so its edits to params are in place when the
            // client is built.
            function1.invoke(params);
            client = new AppConfigClient(params);
            clients.put(id, client);
        }

        // A frequency of 0 or below, including the mask default, starts no timer.
        if (refreshFrequency > 0L) {
            int clientId = source.getId();
            IntervalTimer timer = AppConfigExtensionKt.startWithTimer(getClient(clientId), refreshFrequency, null);
            timers.put(clientId, timer);
        }

        return client;
    }

}
