/*
 * Holds string suffixes that mark phone, HD and auto-chosen device variants.
 */
package com.elvilia.tutor.commondata.router

object DeviceSuffixTable {

    // 手机端
    const val PHONE_SUFFIX = "___device_phone"

    // 平板端
    const val HD_SUFFIX = "___device_hd"

    // 自适应
    const val AUTO_CHOOSE_SUFFIX = "___device_auto"

}
