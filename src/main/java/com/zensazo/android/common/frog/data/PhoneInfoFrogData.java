/*
 * Record that adds the device's build properties and screen metrics as extras, on top of the path
 * and userId set by FrogData.
 */
package com.zensazo.android.common.frog.data;

import android.os.Build;

import unnamed.ScreenMetrics;

public class PhoneInfoFrogData extends FrogData {

    public PhoneInfoFrogData(String... url) {
        super(url);
        // Each extra call returns this same object, so the chain keeps adding to one record. Null
        // values are skipped, and the rest become text through String.valueOf when logged, so
        // TIME, a long, is sent as digits. screenDensityDpi takes its value from
        // ScreenMetrics.screenDensity.
        super
                .extra("CPU_ABI", Build.CPU_ABI)
                .extra("CPU_ABI2", Build.CPU_ABI2)
                .extra("HARDWARE", Build.HARDWARE)
                .extra("BOARD", Build.BOARD)
                .extra("DEVICE", Build.DEVICE)
                .extra("PRODUCT", Build.PRODUCT)
                .extra("BRAND", Build.BRAND)
                .extra("MODEL", Build.MODEL)
                .extra("MANUFACTURER", Build.MANUFACTURER)
                .extra("SERIAL", Build.SERIAL)
                .extra("ID", Build.ID)
                .extra("TIME", Build.TIME)
                .extra("USER", Build.USER)
                .extra("HOST", Build.HOST)
                .extra("TYPE", Build.TYPE)
                .extra("BOOTLOADER", Build.BOOTLOADER)
                .extra("RADIO", Build.getRadioVersion())
                .extra("DISPLAY", Build.DISPLAY)
                .extra("FINGERPRINT", Build.FINGERPRINT)
                .extra("TAGS", Build.TAGS)
                .extra("screenWidth", ScreenMetrics.screenWidth)
                .extra("screenHeight", ScreenMetrics.screenHeight)
                .extra("screenDensityDpi", ScreenMetrics.screenDensity);
    }

}
