/*
 * Singleton that builds statistics event records and sends them on. createFrogItem builds the
 * device header once and caches it in StatisticsHolder. It then takes the next persisted sequence
 * number, classifies the active network, stamps an offset-adjusted time and wraps all of this in a
 * JsonEventBuilder. logFrogItem builds the dispatcher once and caches it in StatisticsHolder; the
 * realtime setting chooses its endpoint and rate limiter, and each item is then handed to it. The
 * cached deviceInfo and dispatcher in the shared StatisticsHolder, plus the stored sequence
 * counter, are the state shared across calls.
 */
package com.zensazo.android.common.frog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zensazo.android.common.frog.utils.FrogHelper;
import com.zensazo.android.common.frog.utils.FrogHelper.Net;

import java.io.Serializable;

import unnamed.AppContextHolder;
import unnamed.AppUtils;
import unnamed.CallSession;
import unnamed.DeviceInfo2;
import unnamed.DatabaseManager;
import unnamed.FrogDispatcher;
import unnamed.FrogEndpoint;
import unnamed.IFrogConnector;
import unnamed.FrogRateLimiter;
import unnamed.FrogStorage;
import unnamed.JsonEventBuilder;
import unnamed.LoadResult;
import unnamed.LogEntry;
import unnamed.PrefTable;
import unnamed.RateLimiter;
import unnamed.StatisticsHolder;

public class FrogConnector implements IFrogConnector, Serializable {

    /**
     * Created on first access with double-checked locking.
     */
    private static IFrogConnector frogConnector;
    /**
     * Zero or less means the stored counter has not been loaded in this process yet.
     */
    private static long seqId = 0;

    public static IFrogConnector getFrogConnector() {
        if (frogConnector == null) {
            synchronized (FrogConnector.class) {
                if (frogConnector == null) {
                    frogConnector = new FrogConnector();
                }
            }
        }
        return frogConnector;
    }

    private static long getNextSeqId() {
        // Loads the stored counter on first use, increments it and writes it back on every call,
        // so numbering continues across restarts; for example, a stored 41 returns 42 and stores
        // 42.
        if (seqId <= 0) {
            seqId = DatabaseManager.getDatabase().getTable("table_frog", PrefTable.class)
                    .readLong("frog.seq.id", 0L);
        }
        seqId++;
        DatabaseManager.getDatabase().getTable("table_frog", PrefTable.class).beginEdit()
                .putLong("frog.seq.id", seqId)
                .commit();
        return seqId;
    }

    @Override
    public LoadResult createFrogItem(String frogEvent) {
        StatisticsHolder holder = StatisticsHolder.getInstance();

        // Device info is built once per process; later events reuse the cached header, so settings
        // changes made afterwards do not reach it.
        if (holder.deviceInfo == null) {
            Context context = AppUtils.getAppContext();
            long userId = (int) holder.settings.getUserId();
            String version = AppContextHolder.getVersionName();
            String channel = holder.settings.getChannel();
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String phoneId = null;
            // getLine1Number throws SecurityException without the needed permission; the exception
            // is ignored and a missing number becomes an empty string.
            try {
                phoneId = tm.getLine1Number();
            } catch (Exception e) {

            }
            if (phoneId == null) {
                phoneId = "";
            }
            CallSession session = new CallSession(context, phoneId);
            holder.deviceInfo = FrogHelper.createDeviceInfo(context, userId, version, channel, session);
        }

        DeviceInfo2 deviceHeader = holder.deviceInfo;
        int productId = StatisticsHolder.getInstance().settings.getProductId();
        long sqId = getNextSeqId();

        NetworkInfo info = AppContextHolder.getActiveNetworkInfo();
        // Stays unknown when there is no active network or it is not connected; Wi-Fi is checked
        // first, then mobile subtypes are mapped to generations.
        Net net = Net.unknown;
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                net = Net.wifi;
            } else {
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        net = Net.G3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        net = Net.G2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        net = Net.G4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        net = Net.G5;
                        break;
                    default:
                        // Subtypes not listed above fall back to a name match; for example,
                        // "WCDMA" gives G3, and any other name leaves the network unknown.
                        String nt = info.getSubtypeName();
                        if (!TextUtils.isEmpty(nt)
                                && (nt.equalsIgnoreCase("TD-SCDMA")
                                || nt.equalsIgnoreCase("WCDMA")
                                || nt.equalsIgnoreCase("CDMA2000"))) {
                            net = Net.G3;
                        }
                        break;
                }
            }
        }

        // The enum ordinal is what gets recorded, so reordering Net's constants changes the values
        // stored.
        int networkType = net.ordinal();
        // The device clock is shifted by the configured offset in milliseconds.
        long localTime = System.currentTimeMillis() + StatisticsHolder.getInstance().settings
                .getTimeOffsetMs();
        LogEntry logEntry = new LogEntry(productId, sqId, frogEvent, networkType, localTime);
        return new JsonEventBuilder(deviceHeader, logEntry);
    }

    @Override
    public void logFrogItem(LoadResult item) {
        StatisticsHolder holder = StatisticsHolder.getInstance();
        // Built once: realtime mode uses the realtime URL with a FrogRateLimiter bound to the
        // holder, otherwise the batch URL with a plain RateLimiter. Both store events through
        // FrogStorage on the app context, and later changes to the realtime setting do not rebuild
        // it.
        if (holder.dispatcher == null) {
            FrogDispatcher fd;
            if (holder.settings.isRealtime()) {
                FrogEndpoint endPoint = new FrogEndpoint(holder.settings.getRealtimeUrl());
                FrogRateLimiter rateLimiter = new FrogRateLimiter(holder);
                Context context = AppUtils.getAppContext();
                FrogStorage dataSource = new FrogStorage(context);
                fd = new FrogDispatcher(dataSource, endPoint, rateLimiter);
            } else {
                FrogEndpoint endPoint = new FrogEndpoint(holder.settings.getBatchUrl());
                Context context = AppUtils.getAppContext();
                FrogStorage dataSource = new FrogStorage(context);
                RateLimiter rateLimiter = new RateLimiter();
                fd = new FrogDispatcher(dataSource, endPoint, rateLimiter);
            }
            holder.dispatcher = fd;
        }
        holder.dispatcher.dispatch(item);
    }

}
