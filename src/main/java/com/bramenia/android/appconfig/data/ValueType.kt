package com.bramenia.android.appconfig.data

/** BaseConfig.valueType as the server sends it. */
enum class ValueType(val value: String) { JSON("json"), BOOL("bool"), NUMBER("number"), TEXT("text") }
