/*
 * Holds one analytics event and moves it two ways: across processes through Parcel, and into the
 * FrogProto.Frog protobuf message through toFrogProto. The five constructor values are required
 * and alone decide equals, hashCode and toString. The mutable properties are optional device and
 * page details that are filled in after construction. The Parcel constructor and writeToParcel
 * must read and write in exactly the same order.
 */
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

    /**
     * writeToParcel does not write this value, so an instance rebuilt from a Parcel always has
     * UNKNOWN here; the same holds for sessionId and net.
     */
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
     * Reads values in the order writeToParcel writes them; adding or moving a field on one side
     * without the other shifts every later read onto the wrong value.
     */
    public constructor(parcel: Parcel) : this(parcel.readInt(),
            parcel.readString()
                    ?: "",
            parcel.readString()
                    ?: "",
            parcel.readLong(),
            (parcel.readHashMap(ClassLoader.getSystemClassLoader())
                    ?: emptyMap<String, String>()) as Map<String,
                    String>) {
        yfdU = parcel.readString()
                ?: ""
        timestamp = parcel.readLong()
        seqId = parcel.readLong()
        // Nullable numbers use readValue with a safe cast to match writeValue on the write side,
        // which records a type marker so that a null survives the round trip as null rather than
        // zero.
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
        // Required fields are always set, and requireNonNull fails fast with a
        // NullPointerException before a null reaches the builder.
        it.productId = productId
        Objects.requireNonNull(appVersion)
        it.appVersion = appVersion
        Objects.requireNonNull(url)
        it.url = url
        it.eventId = eventId
        // Each customExtends entry becomes one KeyValue message, added in the map's iteration
        // order.
        val keyValues = customExtends.map { (key, value) ->
            FrogProto.KeyValue.newBuilder().also {
                Objects.requireNonNull(key)
                it.key = key
                Objects.requireNonNull(value)
                it.value = value
            }.build()
        }
        it.addAllCustomExtends(keyValues)
        Objects.requireNonNull(platformType)
        it.platformType = platformType
        Objects.requireNonNull(yfdU)
        it.yfdU = yfdU
        it.timestamp = timestamp
        it.seqId = seqId
        // Optional fields are set only when non-null, so an absent value leaves its field unset
        // instead of writing a default; userId is widened from Int to Long for the message.
        userId?.run { it.userId = toLong() }
        model?.run { it.model = this }
        manufacturer?.run { it.manufacturer = this }
        vendor?.run { it.vendor = this }
        operator?.run { it.operator = this }
        osType?.run { it.osType = this }
        osVersion?.run { it.osVersion = this }
        screenSize?.run { it.screenSize = toDouble() }
        screenWidth?.run { it.screenWidth = toDouble() }
        screenHeight?.run { it.screenHeight = toDouble() }
        imei?.run { it.imei = this }
        language?.run { it.language = this }
        net?.run { it.net = this }
        currentPage?.run { it.currentPage = this }
        refPage?.run { it.refPage = this }
        hostProductId?.run { it.hostProductId = toInt() }
        duration?.run { it.duration = toLong() }
        keyFrom?.run { it.keyFrom = this }
        // Each map entry becomes one SessionId message, e.g. "app" to 42L yields an entry with key
        // app and value 42.
        sessionId?.run {
            val sessionIds = toList().map {
                FrogProto.SessionId.newBuilder().apply {
                    Objects.requireNonNull(it.first)
                    this.key = it.first
                    this.value = it.second.toLong()
                }.build()
            }
            it.addAllSessionId(sessionIds)
        }
        eventAction?.run { it.eventAction = this }
        eventName?.run { it.eventName = this }
    }.build()

    /**
     * Writes the five constructor values first, then the optional fields, in the order the Parcel
     * constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(productId)
            writeString(appVersion)
            writeString(url)
            writeLong(eventId)
            // writeMap stores each key and value with its type, and readHashMap in the Parcel
            // constructor rebuilds the map from that.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the five constructor values take part, so two events that differ only in timestamp,
     * seqId or device details compare equal.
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
        // Folds the same five values that equals compares, multiplying by 31 between steps, so
        // equal objects always get equal hashes.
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
     * Android uses this creator to rebuild FrogData instances from a Parcel and to allocate arrays
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<FrogData> {
        override fun createFromParcel(parcel: Parcel): FrogData {
            return FrogData(parcel)
        }

        override fun newArray(size: Int): Array<FrogData?> {
            return arrayOfNulls(size)
        }
    }


}
