/*
 * Carries four app settings: id, key, secret and channel. The Builder constructor replaces null or
 * empty builder values with "", so those four fields are never null afterwards, while the
 * no-argument constructor leaves all four null.
 */
package unnamed;

import android.text.TextUtils;

/**
 * ConfigInfo entity
 */
public class ConfigInfo {

    public String appId, appKey, appSecret, appChannel;

    public ConfigInfo(Builder builder) {
        appId = !TextUtils.isEmpty(builder.appId) ? builder.appId:"";
        appKey = !TextUtils.isEmpty(builder.appKey) ? builder.appKey:"";
        appSecret = !TextUtils.isEmpty(builder.appSecret) ? builder.appSecret:"";
        appChannel = !TextUtils.isEmpty(builder.appChannel) ? builder.appChannel:"";
    }

    public ConfigInfo() {

    }

    /**
     * A plain holder of public fields with no build method; callers fill it and pass it to the
     * ConfigInfo constructor.
     */
    public static class Builder {
        public String 	appId,
                        appKey,
                        appSecret,
                        appChannel;

    }

}
