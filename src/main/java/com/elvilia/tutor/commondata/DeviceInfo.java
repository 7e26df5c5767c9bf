/*
 * Plain data holder for a device's details. It has a getter for each field and a setter for all
 * but the fixed platform name.
 */
package com.elvilia.tutor.commondata;

import com.zensazo.android.common.data.BaseData;

public class DeviceInfo extends BaseData {
    /**
     * Final and set to "android", so every instance reports the same value and no setter exists
     * for it.
     */
    private final String device = "android";
    private String appVersion;
    private String deviceId;
    private String manufacturer;
    private String message;
    private String model;
    private String net;
    private String osVersion;
    /**
     * Primitive, so it reads 0 until setUserId is called, while the String fields read null until
     * set.
     */
    private int userId;
    private String webKitVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMessage() {
        return message;
    }

    public String getModel() {
        return model;
    }

    public String getNet() {
        return net;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getUserId() {
        return userId;
    }

    public String getWebKitVersion() {
        return webKitVersion;
    }

    /**
     * Setters store the value as given, with no trimming or null check, so a null argument leaves
     * the field null.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWebKitVersion(String webKitVersion) {
        this.webKitVersion = webKitVersion;
    }
}
