/*
 * Gathers app, OS, carrier, phone and screen data into a DeviceInfo2. Values that need telephony
 * access are read inside try blocks and fall back to an empty or earlier value. The subscriber id
 * read here is also written back onto the session's CallHelper, so the call changes shared state.
 */
package com.zensazo.android.common.frog.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import unnamed.CallHelper;
import unnamed.CallSession;
import unnamed.DeviceInfo2;
import unnamed.GlobalIdProvider;

public class FrogHelper {

    /**
     * 网络类型
     */
    public enum Net {
        /**
         * Constant order sets the ordinals, so adding new constants at the end keeps the existing
         * ordinals unchanged.
         */
        unknown,
        wifi,
        G2,
        G3,
        G4,
        ethernet,
        G5;
    }

    /**
     * 获取设备信息
     */
    public static DeviceInfo2 createDeviceInfo(Context context, long userId, String version, String app, CallSession callSession) {
        // The global id is resolved through callSession.context, not through the context
        // parameter.
        String globalId = String.valueOf(GlobalIdProvider.resolveGlobalIdWithPermission(callSession.context));
        String osVersion = Build.VERSION.RELEASE;
        // A null or empty version falls back to the package's versionName, and stays null if the
        // package lookup fails.
        if (TextUtils.isEmpty(version)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            version = packageInfo != null ? packageInfo.versionName : null;
        }
        String model = Build.MODEL;
        String deviceBrand = Build.MANUFACTURER;
        CallHelper callHelper = callSession.callHelper;
        try {
            // Stores the id on the shared CallHelper; if the call throws, the field keeps whatever
            // it held before.
            callHelper.subscriberId = callHelper.telephonyManager.getSubscriberId();
        } catch (Exception e) {
            // 无权限等情况下取不到
        }
        String provider;
        // A prefix match on the subscriber id picks the provider name, e.g. "46001…" gives
        // "unicom"; an empty id or any other prefix gives "".
        if (!TextUtils.isEmpty(callHelper.subscriberId)) {
            if (callHelper.subscriberId.startsWith("46000") || callHelper.subscriberId.startsWith("46002")) {
                provider = "mobile";
            } else if (callHelper.subscriberId.startsWith("46001")) {
                provider = "unicom";
            } else if (callHelper.subscriberId.startsWith("46003")) {
                provider = "telecom";
            } else {
                provider = "";
            }
        } else {
            provider = "";
        }
        String number = callSession.phoneNumber;
        String deviceId = "";
        try {
            deviceId = callSession.callHelper.telephonyManager.getDeviceId();
        } catch (Exception e) {
            // 无权限等情况下取不到
        }
        // getDeviceId can return null, and both a null result and a failed call leave imei as "".
        String imei = deviceId != null ? deviceId : "";
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Diagonal in inches from each axis's pixels over its dpi, in float math because xdpi and
        // ydpi are floats: 1080 px at 480 xdpi and 1920 px at 480 ydpi give sqrt(2.25² + 4²) ≈
        // 4.59.
        double x = Math.pow(width / context.getResources().getDisplayMetrics().xdpi, 2);
        double y = Math.pow(height / context.getResources().getDisplayMetrics().ydpi, 2);
        double screenIn = Math.sqrt(x + y);

        DeviceInfo2 deviceInfo = new DeviceInfo2(userId, 2, globalId, osVersion, version, model, deviceBrand, provider, number, screenIn, width, height, imei);
        // vendor holds the app argument, and YFD_QU holds the global id resolved with false as its
        // first argument.
        deviceInfo.extensions.put("vendor", app);
        String YFD_QU = String.valueOf(GlobalIdProvider.resolveGlobalId(false, callSession.context));
        deviceInfo.extensions.put("YFD_QU", YFD_QU);
        String terminalId = null;
        if (!TextUtils.isEmpty(terminalId)) {
            deviceInfo.extensions.put("YFD_O", terminalId);
        }

        return deviceInfo;
    }
}
