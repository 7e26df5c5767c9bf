package com.bramenia.android.frog.model

import android.os.Parcel
import android.os.Parcelable
import com.bramenia.android.frog.proto.FrogProto
import java.util.Objects

/***
 * android_frog_sdk对外暴露模型
 */
public data class FrogData(public val productId: Int, public val appVersion: String,
                           public val url: String, public val eventId: Long,
                           public var customExtends: Map<String, String>) : Parcelable {

    internal var platformType: FrogProto.PlatformType = FrogProto.PlatformType.UNKNOWN

    internal var yfdU: String = ""

    public var sessionId: Map<String, Long>? = null

    internal var timestamp: Long = 0L

    internal var seqId: Long = 0L

    public var userId: Int? = null

    public var model: String? = null

    public var manufacturer: String? = null

    public var vendor: String? = null

    public var operator: String? = null

    public var osType: String? = null

    public var osVersion: String? = null

    public var screenSize: Double? = null

    public var screenWidth: Double? = null

    public var screenHeight: Double? = null

    public var imei: String? = null

    public var language: String? = null

    public var net: FrogProto.Net? = null

    public var currentPage: String? = null

    public var refPage: String? = null

    public var hostProductId: Int? = null

    public var duration: Long? = null

    public var keyFrom: String? = null

    public var eventAction: String? = null

    public var eventName: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one place needs the same change in the other, or every later field is read from
     * the wrong position. A null string becomes empty and a missing map becomes an empty map.
     */
    public constructor(parcel: Parcel) : this(parcel.readInt(),
            parcel.readString()
                    ?: "",
            parcel.readString()
                    ?: "",
            parcel.readLong(),
            (parcel.readHashMap(ClassLoader.getSystemClassLoader())
                    ?: emptyMap()) as Map<String,
                    String>) {
        // platformType, sessionId and net are not in the parcel, so after unparceling they keep
        // their defaults: UNKNOWN, null and null.
        yfdU = parcel.readString()
                ?: ""
        timestamp = parcel.readLong()
        seqId = parcel.readLong()
        // Nullable numbers go through writeValue/readValue, which keep null. The as? cast also
        // yields null for a value of another type rather than throwing.
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        model = parcel.readString()
        manufacturer = parcel.readString()
        vendor = parcel.readString()
        operator = parcel.readString()
        osType = parcel.readString()
        osVersion = parcel.readString()
        screenSize = parcel.readValue(Double::class.java.classLoader) as? Double
        screenWidth = parcel.readValue(Double::class.java.classLoader) as? Double
        screenHeight = parcel.readValue(Double::class.java.classLoader) as? Double
        imei = parcel.readString()
        language = parcel.readString()
        currentPage = parcel.readString()
        refPage = parcel.readString()
        hostProductId = parcel.readValue(Int::class.java.classLoader) as? Int
        duration = parcel.readValue(Long::class.java.classLoader) as? Long
        keyFrom = parcel.readString()
        eventAction = parcel.readString()
        eventName = parcel.readString()
    }

    /**
     * 转换为protobuf 数据
     * 每个字段赋值时同时置上对应的 has 位
     */
    internal fun toFrogProto(): FrogProto.Frog = FrogProto.Frog.newBuilder().also {
        // The constructor fields, platformType, yfdU, timestamp and seqId are always marked
        // present, even when zero or empty. Each bit must match this field's slot in the generated
        // message.
        it.bitField0 = it.bitField0 or 0x2
        it.productId = productId
        Objects.requireNonNull(appVersion)
        it.bitField0 = it.bitField0 or 0x10000000
        it.appVersion = appVersion
        Objects.requireNonNull(url)
        it.bitField0 = it.bitField0 or 0x20
        it.url = url
        it.bitField0 = it.bitField0 or 0x40
        it.eventId = eventId
        // Builds one KeyValue per entry in the map's iteration order. A null key or value throws
        // NullPointerException.
        val keyValues = customExtends.map { (key, value) ->
            FrogProto.KeyValue.newBuilder().also {
                Objects.requireNonNull(key)
                it.bitField0 = it.bitField0 or 0x1
                it.key = key
                Objects.requireNonNull(value)
                it.bitField0 = it.bitField0 or 0x2
                it.value = value
            }.build()
        }
        // The builder's list may be a shared immutable empty list, so it is made mutable before
        // adding.
        it.ensureCustomExtendsIsMutable()
        it.customExtends.addAll(keyValues)
        Objects.requireNonNull(platformType)
        it.bitField0 = it.bitField0 or 0x8
        it.platformType = platformType
        Objects.requireNonNull(yfdU)
        it.bitField0 = it.bitField0 or 0x10
        it.yfdU = yfdU
        it.bitField0 = it.bitField0 or 0x1
        it.timestamp = timestamp
        it.bitField0 = it.bitField0 or 0x4
        it.seqId = seqId
        // Optional fields set their bit only when non-null, so a null field stays absent in the
        // message instead of carrying a default.
        userId?.run { it.bitField0 = it.bitField0 or 0x100; it.userId = toLong() }
        model?.run { it.bitField0 = it.bitField0 or 0x200; it.model = this }
        manufacturer?.run { it.bitField0 = it.bitField0 or 0x400; it.manufacturer = this }
        vendor?.run { it.bitField0 = it.bitField0 or 0x800; it.vendor = this }
        operator?.run { it.bitField0 = it.bitField0 or 0x1000; it.operator = this }
        osType?.run { it.bitField0 = it.bitField0 or 0x2000; it.osType = this }
        osVersion?.run { it.bitField0 = it.bitField0 or 0x4000; it.osVersion = this }
        screenSize?.run { it.bitField0 = it.bitField0 or 0x8000; it.screenSize = toDouble() }
        screenWidth?.run { it.bitField0 = it.bitField0 or 0x10000; it.screenWidth = toDouble() }
        screenHeight?.run { it.bitField0 = it.bitField0 or 0x20000; it.screenHeight = toDouble() }
        imei?.run { it.bitField0 = it.bitField0 or 0x40000; it.imei = this }
        language?.run { it.bitField0 = it.bitField0 or 0x400000; it.language = this }
        net?.run { it.bitField0 = it.bitField0 or 0x800000; it.net = this }
        currentPage?.run { it.bitField0 = it.bitField0 or 0x1000000; it.currentPage = this }
        refPage?.run { it.bitField0 = it.bitField0 or 0x2000000; it.refPage = this }
        hostProductId?.run { it.bitField0 = it.bitField0 or 0x4000000; it.hostProductId = toInt() }
        duration?.run { it.bitField0 = it.bitField0 or 0x8000000; it.duration = toLong() }
        keyFrom?.run { it.bitField0 = it.bitField0 or 0x20000000; it.keyFrom = this }
        // Builds one SessionId per map entry. A null key throws NullPointerException.
        sessionId?.run {
            val sessionIds = toList().map {
                FrogProto.SessionId.newBuilder().apply {
                    Objects.requireNonNull(it.first)
                    this.bitField0 = this.bitField0 or 0x1
                    this.key = it.first
                    this.bitField0 = this.bitField0 or 0x2
                    this.value = it.second.toLong()
                }.build()
            }
            it.ensureSessionIdIsMutable()
            it.sessionId.addAll(sessionIds)
        }
        // These two presence bits live in bitField1, not bitField0.
        eventAction?.run { it.bitField1 = it.bitField1 or 0x1; it.eventAction = this }
        eventName?.run { it.bitField1 = it.bitField1 or 0x2; it.eventName = this }
    }.build()

    /**
     * Must mirror the read order of the Parcel constructor. platformType, sessionId and net are
     * not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(productId)
            writeString(appVersion)
            writeString(url)
            writeLong(eventId)
            // Read back with readHashMap, and the constructor casts the values to String
            // unchecked.
            writeMap(customExtends)
            writeString(yfdU)
            writeLong(timestamp)
            writeLong(seqId)
            writeValue(userId)
            writeString(model)
            writeString(manufacturer)
            writeString(vendor)
            writeString(operator)
            writeString(osType)
            writeString(osVersion)
            writeValue(screenSize)
            writeValue(screenWidth)
            writeValue(screenHeight)
            writeString(imei)
            writeString(language)
            writeString(currentPage)
            writeString(refPage)
            writeValue(hostProductId)
            writeValue(duration)
            writeString(keyFrom)
            writeString(eventAction)
            writeString(eventName)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the five constructor fields count. Two events that differ only in timestamp, seqId or
     * device fields compare equal. Keep hashCode in step with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrogData) return false

        return productId == other.productId
                && appVersion == other.appVersion
                && url == other.url
                && eventId == other.eventId
                && customExtends == other.customExtends
    }

    override fun hashCode(): Int {
        var result = productId
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (customExtends?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FrogData(productId=$productId, appVersion=$appVersion, url=$url, eventId=$eventId, customExtends=$customExtends)"
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FrogData> {
        override fun createFromParcel(parcel: Parcel): FrogData {
            return FrogData(parcel)
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<FrogData?> {
            return arrayOfNulls(size)
        }
    }


}
