/*
 * Lets native code read the DHCP gateway of the current Wi-Fi network through the Android
 * WifiManager, as the int stored in DhcpInfo.
 */
package com.tencent.trtc;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.annotations.CalledByNative;
import com.tencent.liteav.base.annotations.JNINamespace;

@JNINamespace("trtc")
class TrtcGetGateway {
    private static final String TAG = "TrtcBaseGetGateway";

    /**
     * 构造函数
     */
    @CalledByNative
    public TrtcGetGateway() {

    }


    /**
     * 获取当前 Wi-Fi 的 DHCP 网关地址，无法获取时返回 0
     */
    @CalledByNative
    public int getGateway() {
        Context context = ContextUtils.getApplicationContext();
        if (context != null) {
            // Only IllegalStateException is caught and logged; other exceptions from the Wi-Fi
            // lookup reach the native caller.
            try {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                DhcpInfo dhcpInfo = wm.getDhcpInfo();
                return dhcpInfo.gateway;
            } catch (IllegalStateException e) {
                Log.e(TAG, "getGateway error " + e.getMessage());
            }
        }
        return 0;
    }
}
