/*
 * Top-level helpers with no shared state. The request path dispatches on a request type to an
 * HttpExecutor call and turns every outcome into a ConfigBundle, with server statuses of 400 and
 * above and thrown exceptions converted to error results. The crypto helpers hash strings and
 * parse PEM RSA public keys, and fetchPublicKeyById blocks the caller for up to five seconds while
 * a background task fills in a shared reference. The rest are independent conversions: bitmap
 * sample sizes, byte and stream utilities, expiry-time checks, query-string parsing and toggling a
 * SmartRefreshLayout.
 */
@file:JvmName("CommonUtils")

package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.support.log.HMSLog
import com.huawei.hms.utils.HEX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/**
 * A type of 2 selects SecondaryApiEndpoints; every other value, including 0 and negatives, gets
 * the base ApiEndpoints.
 */
fun createDispatcher(type: Int): `ApiEndpoints` {
    return when (type) {
        2 -> {
            SecondaryApiEndpoints()
        }

        else -> {
            `ApiEndpoints`()
        }
    }
}

/**
 * Names the method isProductInternational of android.os.BuildExt with an empty parameter-type
 * array and returns whatever ReflectMethod.call yields.
 */
fun isInternationalProduct(): ReflectResult {
    return ReflectMethod(
        ReflectClass("android.os.BuildExt"),
        "isProductInternational",
        arrayOf<Class<*>>()
    ).call()
}

// Request types: 0 simple, 1 download, 2 upload; any other type yields an error result.
fun performRequest(hg: `HttpRequest`): `ConfigBundle` {
    // Declared outside the try so that the finally block can pass it to release; it is still null
    // there when the request call itself threw.
    var response: `HttpResponse`? = null
    when (hg.requestType) {
        0 -> {
            var result: `ConfigBundle`
            try {
                response = `HttpExecutor`.performSimpleRequest(hg)
                // When the request's source equals OK_HTTP_RESPONSE, the raw response is wrapped
                // directly and neither the status check nor parse runs.
                if (hg.source == com.meizu.cloud.pushsdk.c.a.e.OK_HTTP_RESPONSE) {
                    result = `ConfigBundle`(response)
                } else if (response.statusCode >= 400) {
                    val error = com.meizu.cloud.pushsdk.c.b.a(response)
                    `ErrorHandler`.handleServerError(error, hg, response.statusCode)
                    result = `ConfigBundle`(error)
                } else {
                    result = hg.parse(response)
                }
                // The raw response is attached to every result built inside the try, whether it is
                // a success or an error.
                result.rawResponse = response
            } catch (e: com.meizu.cloud.pushsdk.c.b.a) {
                val error = com.meizu.cloud.pushsdk.c.b.a(e)
                `ErrorHandler`.handleError(error)
                result = `ConfigBundle`(error)
            } catch (e: Exception) {
                val error = `ErrorHandler`.wrapException(e)
                result = `ConfigBundle`(error)
            } finally {
                // Runs on every path, including after an exception.
                `DisplayUtils`.release(response, hg)
            }
            return result
        }

        1 -> {
            var result: `ConfigBundle`
            try {
                // A download yields only an outcome: below 400 the result holds the literal
                // "success" rather than a parsed body.
                val downloadResponse = `HttpExecutor`.performDownloadRequest(hg)
                if (downloadResponse.statusCode >= 400) {
                    val error = com.meizu.cloud.pushsdk.c.b.a(downloadResponse)
                    `ErrorHandler`.handleServerError(error, hg, downloadResponse.statusCode)
                    result = `ConfigBundle`(error)
                } else {
                    result = `ConfigBundle`("success")
                }
                result.rawResponse = downloadResponse
            } catch (e: com.meizu.cloud.pushsdk.c.b.a) {
                val error = com.meizu.cloud.pushsdk.c.b.a(e)
                `ErrorHandler`.handleError(error)
                result = `ConfigBundle`(error)
            } catch (e: Exception) {
                val error = `ErrorHandler`.wrapException(e)
                result = `ConfigBundle`(error)
            }
            return result
        }

        2 -> {
            var result: `ConfigBundle`
            try {
                response = `HttpExecutor`.performUploadRequest(hg)
                if (hg.source == com.meizu.cloud.pushsdk.c.a.e.OK_HTTP_RESPONSE) {
                    result = `ConfigBundle`(response)
                } else if (response.statusCode >= 400) {
                    val error = com.meizu.cloud.pushsdk.c.b.a(response)
                    `ErrorHandler`.handleServerError(error, hg, response.statusCode)
                    result = `ConfigBundle`(error)
                } else {
                    result = hg.parse(response)
                }
                result.rawResponse = response
            } catch (e: com.meizu.cloud.pushsdk.c.b.a) {
                // Unlike the other branches, the caught exception is handed on as it is instead of
                // being rebuilt from itself.
                `ErrorHandler`.handleError(e)
                result = `ConfigBundle`(e)
            } catch (e: Exception) {
                val error = `ErrorHandler`.wrapException(e)
                result = `ConfigBundle`(error)
            } finally {
                `DisplayUtils`.release(response, hg)
            }
            return result
        }

        else -> {
            val error = com.meizu.cloud.pushsdk.c.b.a()
            return `ConfigBundle`(error)
        }
    }
}

/**
 * Returns the digest of the UTF-8 bytes of s as a hex string, and returns null when the algorithm
 * name or charset lookup fails.
 */
fun digestHex(s: String, h: String?): String? {
    try {
        val bytes: ByteArray = s.toByteArray(charset("UTF-8"))
        // TextUtils.isEmpty treats null and "" alike, so mh is never null and the following !!
        // cannot throw.
        val mh: String? = if (TextUtils.isEmpty(h)) "SHA-256" else h
        val messageDigest: MessageDigest = MessageDigest.getInstance(mh!!)
        messageDigest.update(bytes)
        return HEX.encodeHexString(messageDigest.digest(), false)
    } catch (e: NoSuchAlgorithmException) {
        HMSLog.e("SHACoder", "encrypt failed .")
    } catch (e: UnsupportedEncodingException) {
        HMSLog.e("SHACoder", "trans failed .")
    }
    return null
}

fun `Predicate2`.childByName(s: String): `Predicate2` {
    // The plain string is turned into an identifier before child resolution; childSafe does the
    // same and then converts the result with toSafe.
    return child(SettingsProvider.identifier(s))
}

fun `FqNameProvider`.childSafe(s: String): `Predicate2` {
    return child(SettingsProvider.identifier(s)).toSafe()
}

fun String.toAsciiBytes(): ByteArray {
    try {
        // Every Java platform must support US-ASCII, so the RuntimeException only marks an
        // unexpected runtime.
        return toByteArray(charset("ASCII"))
    } catch (unused: UnsupportedEncodingException) {
        throw RuntimeException("ASCII not found!", unused)
    }
}

/**
 * Writes each frame on its own line with a four-space "at" prefix, as a printed stack trace does;
 * an empty array gives "".
 */
fun Array<StackTraceElement>.stackTraceToString(): String {
    val sb = StringBuilder()
    for (element in this) {
        sb.append("    at ")
        sb.append(element.toString())
        sb.append("\n")
    }
    val sb2: String = sb.toString()
    return sb2
}

fun `ModuleDescriptor`.readClassId(i: Int): `ClassId` {
    // The qualified name and the local-class flag are both read at the same index i.
    return ClassId.fromQualifiedName(getQualifiedClassName(i), isLocalClassName(i))
}

fun `ModuleDescriptor`.readName(i: Int): `SettingsProvider` {
    return SettingsProvider.fromString(getString(i))
}

/**
 * Removes newlines and the PEM header and footer, Base64-decodes the rest and parses it as an
 * X.509-encoded RSA key; bad Base64 throws IllegalArgumentException from Base64.decode.
 */
@Throws(InvalidKeySpecException::class)
fun parsePublicKey(str: String): PublicKey {
    val replace =
        str.replace("\n", "").replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
    val decode = Base64.decode(replace, Base64.DEFAULT)
    val generateKeySpec = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decode))
    return generateKeySpec
}

@Throws(MalformedURLException::class)
fun fetchPublicKeyById(kid: String): String? {
    val domain = com.facebook.d.n
    val host = "www." + domain
    val url = URL("https", host, "/.well-known/oauth/openid/keys/")
    val reentrantLock = ReentrantLock()
    val newCondition = reentrantLock.newCondition()
    val objectRef = Ref.ObjectRef<String>()
    val task = KeyFetchTask(url, objectRef, kid, reentrantLock, newCondition)
    val executorService: Executor = com.facebook.d.d()
    executorService.execute(task)
    // await requires the lock to be held; KeyFetchTask is given the same lock and condition.
    reentrantLock.lock()
    try {
        // The boolean from await is ignored, so a timeout and a signal lead to the same read; the
        // result is null if the task has stored nothing by then.
        newCondition.await(5000, TimeUnit.MILLISECONDS)
    } finally {
        reentrantLock.unlock()
    }
    return objectRef.element as String?
}

/**
 * i and i2 are the actual width and height, and i3 and i4 are the target ones. The smaller ratio
 * is rounded down to a power of two with a floor of 1: 4000x3000 to 1000x1000 gives ratios 4 and
 * 3, min 3, result 2. A target of 0 throws ArithmeticException.
 */
fun calculateInSampleSize(i: Int, i2: Int, i3: Int, i4: Int): Int {
    val max = Math.min(i2 / i4, i / i3)
    val max2 = Math.max(1, if (max == 0) 0 else Integer.highestOneBit(max))
    // Level 2 is Log.VERBOSE, and a sample size of 1 is never logged.
    if (Log.isLoggable("Utils", 2) && max2 > 1) {
        Log.v(
            "Utils",
            "Downsampling WEBP, sampleSize: " + max2 + ", target dimens: [" + i3 + "x" + i4 + "]" + ", actual dimens: [" + i + "x" + i2 + "]"
        )
    }
    return max2
}

fun regionMatches(bArr: ByteArray, bArr2: ByteArray, i: Int): Boolean {
    // A pattern that would run past the end of bArr fails without indexing; i must be
    // non-negative.
    if (bArr2.size + i > bArr.size) {
        return false
    }
    for (i2 in bArr2.indices) {
        if (bArr[i + i2] != bArr2[i2]) {
            return false
        }
    }
    return true
}

/**
 * Reads to end of stream in 16 KiB chunks; the stream is left open for the caller, and any
 * IOException yields null rather than partial data.
 */
fun readBytes(inputstream: InputStream): ByteArray? {
    val byteArrayOutputStream = ByteArrayOutputStream(16384)
    try {
        val bArr = ByteArray(16384)
        while (true) {
            val read = inputstream.read(bArr)
            if (read == -1) {
                break
            }
            byteArrayOutputStream.write(bArr, 0, read)
        }
        byteArrayOutputStream.flush()
    } catch (iOException: IOException) {
        if (Log.isLoggable("Utils", 5)) {
            Log.w("Utils", "Error reading data from stream", iOException)
        }
        return null
    }
    return byteArrayOutputStream.toByteArray()
}

fun isEmptyText(sequence: CharSequence?): Boolean {
    // Whitespace-only text counts as non-empty.
    return sequence == null || sequence.length == 0
}

// Bits 1, 2 and 4 of flags replace the matching arguments with their defaults.
fun createTypeUsage(
    usage: `TypeUsage`,
    z: Boolean,
    z2: Boolean,
    annotations: `Annotations`?,
    flags: Int
): TypeAttributes {
    // For example, flags 5 forces first to false and bound to null but keeps z2.
    val first = if ((flags and 1) != 0) false else z
    val second = if ((flags and 2) != 0) false else z2
    val bound: `Annotations`? = if ((flags and 4) != 0) null else annotations
    // z2 is passed in the third argument position and z in the fourth.
    return TypeAttributes(
        usage,
        null,
        second,
        first,
        if (bound != null) CollectionUtils.setOf(bound) else null,
        null,
        34
    )
}

/**
 * Checks an SHA256withRSA signature over data encoded with CharsetConstants.DEFAULT; flag 8 is
 * Base64.URL_SAFE, and any failure, including bad Base64, returns false.
 */
fun `PublicKey`.verifySignature(
    data: String,
    signature: String
): Boolean {
    try {
        val signature2 = Signature.getInstance("SHA256withRSA")
        signature2.initVerify(this)
        val bytes = data.toByteArray(CharsetConstants.DEFAULT)
        signature2.update(bytes)
        val decode = Base64.decode(signature, 8)
        return signature2.verify(decode)
    } catch (exception: Exception) {
        return false
    }
}


/**
 * A null time counts as expired; a time equal to now still counts as valid.
 */
fun isSpExpired(l: Long?): Boolean {
    if (l == null) {
        Logger.v("e", "Method isTimeExpire input param expireTime is null.")
        return true
    }
    try {
        val spValue: Long = System.currentTimeMillis()
        if (l.toLong() - spValue >= 0) {
            Logger.i("e", "isSpExpire false.")
            return false
        }
        Logger.i("e", "isSpExpire true.")
    } catch (unused: NumberFormatException) {
        Logger.v("e", "isSpExpire spValue NumberFormatException.")
    }
    return true
}

/**
 * True when l falls before now plus diff: l = now+60000 with diff 300000 gives -240000, so it is
 * expiring.
 */
fun isExpiringWithin(l: Long?, diff: Long): Boolean {
    if (l == null) {
        Logger.v("e", "Method isTimeWillExpire input param expireTime is null.")
        return true
    }
    try {
        val spValue: Long = System.currentTimeMillis()
        if (l.toLong() - (spValue + diff) >= 0) {
            Logger.v("e", "isSpExpire false.")
            return false
        }
    } catch (unused: NumberFormatException) {
        Logger.v("e", "isSpExpire spValue NumberFormatException.")
    }
    return true
}

fun isAtLeastOne(i: Int): Boolean {
    return i >= 1
}

fun isAtLeastTwo(i: Int): Boolean {
    return i >= 2
}

/**
 * Any version that is not a MetadataVersion, null included, falls back to VERSION_1_8.
 */
fun VersionedSource.asClassOrNull(): MetadataVersion {
    val version: BinaryVersion? = this.binaryVersion()
    val result: MetadataVersion? = if (version is MetadataVersion) version else null

    return result ?: MetadataVersion.VERSION_1_8
}

fun SmartRefreshLayout.toggleRefresh(refreshing: Boolean) {
    if (refreshing) {
        // Acts only when B0 is RefreshState.None and k(B) returns true; the runnable runs
        // immediately on the calling thread.
        if ((B0 == `RefreshState`.None) && k(B)) {
            val pw = AutoRefreshRunnable(this, 1.0f, 300, false)
            setViceState(`RefreshState`.Refreshing)
            pw.run()
        }
    } else {
        // Clamped to 0..300. When D0 was 120 ms ago the value is 180, which is passed as 180 shl
        // 16, that is 11796480; a D0 in the future would exceed 300 without the min.
        val remaining: Int = Math.max(300 - (System.currentTimeMillis() - D0).toInt(), 0)
        val min: Int = Math.min(remaining, 300)
        i(
            min shl 16,
            true,
            false
        )
    }
}

/**
 * "a=1&b&=x&a=2" gives {a=2, b=""}: a key without '=' maps to "", empty keys are dropped, and a
 * repeated key keeps its first position with the last value. A null or empty query gives an empty
 * map.
 */
fun Uri.parseQueryParams(): Map<String, String?> {
    val uri = this
    val encodedQuery: String = (uri.getEncodedQuery() ?: return emptyMap()) as String
    val linkedHashMap: MutableMap<String, String> = LinkedHashMap()
    val textLen: Int = encodedQuery.length
    var i = 0
    do {
        var limit: Int = encodedQuery.indexOf('&', i)
        if (limit == -1) {
            limit = textLen
        }
        var i2: Int = encodedQuery.indexOf('=', i)
        // An '=' that lies beyond the current '&' belongs to a later pair, so the key runs to
        // limit.
        if (i2 > limit || i2 == -1) {
            i2 = limit
        }
        val substring: String = encodedQuery.substring(i, i2)
        if (!TextUtils.isEmpty(substring)) {
            linkedHashMap[Uri.decode(substring)] =
                Uri.decode(if (i2 == limit) "" else encodedQuery.substring(i2 + 1, limit))
        }
        i = limit + 1
    } while (i < textLen)

    return Collections.unmodifiableMap(linkedHashMap)
}
