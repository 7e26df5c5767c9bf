/*
 * Represents one configuration entry whose value is stored as a string tagged with a value type.
 * getValue parses that string on demand into a boolean, a number, the raw text or a Gson-decoded
 * JSON object. It returns null for unknown types and for malformed numbers or JSON.
 */
package com.bramenia.android.appconfig.data

import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.security.InvalidParameterException
import java.util.Locale
import unnamed.GsonProvider

/**
 * 一条app配置项
 *
 */
data class BaseConfig(
    val key: String,
    val needAnalysis: Boolean,
    val gray: Boolean,
    val valueType: String,
    val value: String,
    var isLogged: Boolean = false
){
    /**
     * Narrows the Double parse: Int truncates, so "3.9" becomes 3, while any other class keeps the
     * Double.
     */
    private fun<T> convertNumber(value: Double, classType: Class<T>?): Number {
        return when {
            classType == Int::class.java -> value.toInt()
            classType == Float::class.java -> value.toFloat()
            else -> value
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun<T: Any?> getValue(classType: Class<T>? = null,type: Type? = null): T? {
        // JSON cannot be decoded without a Type or a class, so this check throws instead of
        // returning null.
        if (this.valueType == ValueType.JSON.value && classType == null && type == null) {
            throw InvalidParameterException("if valueType is json, classType must not be null")
        }
        try {
            return when (this.valueType.lowercase(Locale.getDefault())) {
                ValueType.BOOL.value -> this.value.toBoolean()
                ValueType.NUMBER.value-> convertNumber(this.value.toDouble(), classType)
                ValueType.TEXT.value-> this.value
                ValueType.JSON.value-> {
                   // When both are given, the Type (e.g. a generic list type) wins over classType.
                   if (type != null) {
                       GsonProvider.gson.fromJson(this.value, type)
                   } else {
                       GsonProvider.gson.fromJson(this.value, classType!!)
                   }
                }
                else -> null
            } as? T?
        } catch (e: JsonParseException) {
            // Parse failures are only printed, then execution falls through to the null return.
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return null
    }

    internal fun getValueGrayValue(): String{
        return  if (this.gray) "hit" else "miss"
    }
}
