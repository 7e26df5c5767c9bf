/*
 * Lists log record kinds, each with an integer type code.
 */
package com.bramenia.android.common.log.model

/**
 * 数据类型，当前有头信息[HEADER]和条目信息[ENTRY]，
 */
enum class DataType(val typeCode: Int) {

    UNKNOWN(-1),
    HEADER(0x01),
    ENTRY(0x02);

    companion object {

    }
}
