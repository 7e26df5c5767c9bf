/*
 * Collects app and device details into one shared DeviceInfo object for callers. getDeviceInfo
 * builds it on first use through initDeviceInfo, which fills fields that never change during a
 * process: app version, OS release, model, brand, a 64-bit flag and the WebView major version.
 * Each later call then runs refreshDeviceInfo, which updates the user id and network type and
 * fills in the device id. The getter is synchronized, so setup and refreshes never interleave with
 * each other. refreshDeviceInfo dereferences the shared field, so it must not run before
 * initDeviceInfo.
 */
package unnamed;

import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elvilia.tutor.commondata.DeviceInfo;

public class DeviceInfoManager extends AppInfo {

    /**
     * Holds the single shared instance; volatile lets readers of the field see the object assigned
     * by the first getDeviceInfo call, and it stays null until then.
     */
    public static volatile DeviceInfo deviceInfo;

    @NonNull
    public static synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            initDeviceInfo();
        }
        // Runs on every call, not only the first, so user id and network type reflect the moment
        // of the call.
        refreshDeviceInfo();
        return deviceInfo;
    }

    public static void initDeviceInfo() {
        deviceInfo = new DeviceInfo();
        deviceInfo.setAppVersion(AppInfo.getVersionName());
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setManufacturer(Build.BRAND);
        // Produces "isArm64/true" when the device lists any 64-bit ABI and "isArm64/false" when it
        // lists none.
        deviceInfo.setMessage("isArm64/" + (Build.SUPPORTED_64_BIT_ABIS.length != 0));//isArm64
        deviceInfo.setWebKitVersion(getWebKitVersion());//webKitVersion
    }

    public static void refreshDeviceInfo() {
        deviceInfo.setUserId(UserSessionManager.getInstance().getUserId2());
        deviceInfo.setNet(getNetType());
        // The device id is queried only while still unset and only when READ_PHONE_STATE is
        // granted, so a stored id is never replaced.
        if (deviceInfo.getDeviceId() == null && hasPermissions(AppUtils.getAppContext(), Manifest.permission.READ_PHONE_STATE)) {
            deviceInfo.setDeviceId(getDeviceId(AppUtils.getAppContext()));
        }
        // Guarantees a non-null id after each refresh, since String.valueOf never returns null.
        if (deviceInfo.getDeviceId() == null) {
            deviceInfo.setDeviceId(String.valueOf(DefaultIds.defaultId));
        }
    }

    /**
     * Major version of the current WebView package.
     */
    private static String getWebKitVersion() {
        try {
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            if (currentWebViewPackage != null) {
                // Keeps the text before the first dot, so a versionName of 1.2.3 yields 1; a null
                // versionName throws and falls through to unKnown.
                return currentWebViewPackage.versionName.split("\\.")[0];
            }
            return "unKnown";
        } catch (Exception e) {
            return "unKnown";
        }
    }

    /**
     * Returns true only when every listed permission is granted; a null context gives false and an
     * empty list gives true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            // storage permissions are not checked from API 33 on
            boolean storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission);
            // On SDK 33 and above, the two external storage permissions count as granted without a
            // check.
            if ((Build.VERSION.SDK_INT < 33 || !storagePermission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String getDeviceId(Context context) {
        try {
            Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyManager manager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            // Any failure, such as a missing permission, yields null so refreshDeviceInfo falls
            // back to the default id.
            return manager != null ? manager.getDeviceId() : null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * 网络类型
     */
    private static String getNetType(){
        NetworkInfo info = AppContextHolder.getActiveNetworkInfo();
        // A connected Wi-Fi network wins outright; otherwise the cellular subtype decides the
        // label.
        boolean wifiConnected = info != null && info.isConnected() && info.getType() == TYPE_WIFI;
        if (wifiConnected){
            return "wifi";
        }

        try {
            ConnectivityManager connectivityManager =  (ConnectivityManager) AppUtils.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network this call throws, and the catch below turns that into
            // unknown.
            int networkType = activeNetworkInfo.getSubtype();
            // Subtype 20 is labelled 5G before the switch, which has no case for it.
            if (networkType == 20){
                return "5G";
            }
            switch (networkType){
                case NETWORK_TYPE_GPRS:
                case NETWORK_TYPE_EDGE:
                case NETWORK_TYPE_CDMA:
                case NETWORK_TYPE_IDEN:
                case NETWORK_TYPE_1xRTT:
                    return "2G";
                case NETWORK_TYPE_UMTS:
                case NETWORK_TYPE_EVDO_0:
                case NETWORK_TYPE_EVDO_A:
                case NETWORK_TYPE_HSDPA:
                case NETWORK_TYPE_HSUPA:
                case NETWORK_TYPE_HSPA:
                case NETWORK_TYPE_EVDO_B:
                case NETWORK_TYPE_EHRPD:
                case NETWORK_TYPE_HSPAP:
                    return "3G";
                case NETWORK_TYPE_LTE:
                    return "4G";
            }
            // Any subtype not matched above, for example 0, ends here.
            return "unknown";
        }catch (Throwable th){

        }
        return "unknown";
    }

}
