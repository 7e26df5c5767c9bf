/*
 * Creates an HMS client for the API named HuaweiOpenDevice.API. Every instance shares the same
 * static Api, default options and settings, and each constructor call sets the kit SDK version.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.HuaweiApi;

public class HuaweiOpenDeviceClient extends HuaweiApi<Options> {
    public static final Settings SETTINGS = new Settings();
    public static final Api<Options> API = new Api<Options>("HuaweiOpenDevice.API");
    public static Options defaultOptions = new Options();

    public HuaweiOpenDeviceClient(Context context) {
        super(context, API, defaultOptions, SETTINGS);
        //设置平台版本号
        super.setKitSdkVersion(60300304);
    }
}
