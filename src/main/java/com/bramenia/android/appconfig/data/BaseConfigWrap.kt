package com.bramenia.android.appconfig.data

/**
 * 所有应用配置项及配置版本
 *
 */
data class BaseConfigWrap(
    val appConfigs: MutableList<BaseConfig>,
    val configsVersion:String
)
