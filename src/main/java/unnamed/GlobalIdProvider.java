/*
 * Produces a long device identifier and keeps it in the global_id.pref preferences so later calls
 * reuse it. resolveGlobalId checks the stored value, then two static caches, and only then builds
 * a fingerprint with or without the IMEI and hashes it with hashToLong; 0 means not yet resolved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.UUID;

public class GlobalIdProvider {

    private static final String PREFERENCES_NAME = "global_id.pref";
    private static final String PREFERENCES_ID = "globalId";

    public static long cachedIdNoPermission;
    public static long cachedIdWithPermission;

    public static long resolveGlobalId(boolean hasPermissionReadPhoneState, Context paramContext) {
        long deviceId = paramContext.getSharedPreferences(
                PREFERENCES_NAME, 0).getLong(
                PREFERENCES_ID, 0);

        // Once stored, this value is returned even if READ_PHONE_STATE is granted later, so the
        // IMEI-based ID appears only when the permission is held on the first resolving call.
        if (deviceId != 0) {
            return deviceId;
        }

        // an ID already built with the IMEI is reused regardless of the permission
        deviceId = cachedIdWithPermission;
        if (deviceId == 0) {
            if (hasPermissionReadPhoneState) {
                //If READ_PHONE_STATE was granted, then build the ID using the IMEI
                deviceId = hashToLong(buildDeviceFingerprint(paramContext, true));
                cachedIdWithPermission = deviceId;
            } else {

                //Find a unique ID without IMEI
                deviceId = cachedIdNoPermission;
                if (deviceId == 0) {
                    deviceId = hashToLong(buildDeviceFingerprint(paramContext, false));
                    cachedIdNoPermission = deviceId;
                }
            }
        }

        SharedPreferences.Editor preferenceEditor = paramContext.getSharedPreferences(
                PREFERENCES_NAME, 0).edit();
        // The result is written back even when it came from a static cache, and a 0 from a failed
        // hash is written too.
        preferenceEditor.putLong(PREFERENCES_ID, deviceId);
        preferenceEditor.apply();

        return deviceId;
    }

    /**
     * Hash the string and pack the first 8 bytes of the digest into a long
     */
    public static long hashToLong(String paramString) {
        try {
            byte[] arrayOfByte = paramString.getBytes("UTF-8");

            MessageDigest localMessageDigest = DigestHolder.digests.get();
            localMessageDigest.update(arrayOfByte, 0, arrayOfByte.length);

            byte[] digested = localMessageDigest.digest();

            // Packs big-endian: digest byte 0 fills the top byte, so digest bytes 01 02 03 04 05
            // 06 07 08 give 0x0102030405060708.
            long resultHash = 0;
            for (int i = 0; i < 8; i++) {
                long l1 = (digested[i] & 0xFFL) << (7 - i) * 8;
                resultHash |= l1;
            }
            return resultHash;
        } catch (Exception localException) {
        }

        // Any exception, including a digest shorter than 8 bytes, yields 0.
        return 0;
    }

    public static long resolveGlobalIdWithPermission(Context paramContext) {
        // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when this process
        // holds the permission.
        return resolveGlobalId(paramContext.checkPermission("android.permission.READ_PHONE_STATE", Process.myPid(), Process.myUid()) == 0, paramContext);
    }

    /**
     * Compile all the device information into a unique string
     */
    public static String buildDeviceFingerprint(Context paramContext, boolean permissionReadPhoneState) {
        String dev = "";
        //Get basic device information
        dev = Build.CPU_ABI + "_" + Build.CPU_ABI2;
        dev += ("|" +  Build.HARDWARE + "_" + Build.BOARD + "_" + Build.DEVICE + "_" +  Build.PRODUCT);
        dev += ("|" +  Build.BRAND + "_" + Build.MODEL + "_" + Build.MANUFACTURER);

        // The literal null is used when the permission is absent, the service is missing or
        // getDeviceId throws; a null IMEI from getDeviceId also concatenates as null.
        String imei = "null";
        if (permissionReadPhoneState){
            try {
                final TelephonyManager tm = (TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null)
                    imei = tm.getDeviceId();
            }
            catch (Exception e){
            }
        }
        dev = dev + "|" + imei;

        dev += ("_" +  Build.SERIAL);

        String udid = Settings.Secure.getString(paramContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            dev += ("_" + udid);

        // The text, encoded with the platform default charset, becomes a name-based MD5 UUID, and
        // hashToLong later hashes its 36-character string form.
        return UUID.nameUUIDFromBytes(dev.getBytes()).toString();
    }
}
