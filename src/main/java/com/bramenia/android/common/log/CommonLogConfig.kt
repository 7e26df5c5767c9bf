package com.bramenia.android.common.log

import unnamed.Config

/**
 * Built once on first access; later reads share the same Config.
 */
val DefaultConfig: Config by lazy { DefaultConfigFactory() }
