package com.bramenia.android.common.log

import unnamed.Config

/**
 * Built once on first access; later reads share the same Config.
 */
val DefaultConfig: Config by lazy { DefaultConfigFactory() }

/** The same config, under the names the log's parts read it by. */
fun getDefaultConfig2(): Config = DefaultConfig

@get:JvmName("defaultConfig")
val defaultConfig: Config get() = DefaultConfig
