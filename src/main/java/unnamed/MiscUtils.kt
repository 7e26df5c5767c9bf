/*
 * Gathers unrelated helpers in one class that also implements several interfaces with fixed
 * answers: a filter that accepts every path at priority 1, a compatibility check that always
 * passes, and a first-launch check that reads a stored install time. The companion holds two
 * shared instances, image-format constants that are compared by reference, and static helpers for
 * building query strings, joining strings, turning accessor names into property names, rounding,
 * validating and setting margins. Two synchronized methods add event batches to a PersistedEvents
 * object and hand it back. Any throwable they raise goes to a crash-shield handler and never
 * reaches the caller.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.PersistedEvents
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

open class MiscUtils : AppConfigHolder.Filter, OverrideLookup, LaunchChecker {

    /**
     * Neither constructor keeps state, and the StatisticsHolder argument is ignored.
     */
    constructor() {}

    constructor(statisticsHolder: StatisticsHolder?) {}

    override fun overridden(node: Any?): Iterable<*> {
        // A node that is not a CallableMemberDescriptor throws ClassCastException here.
        val descriptor = node as CallableMemberDescriptor
        return descriptor.a().d()
    }

    override fun shouldAccept(path: String, isOn: Boolean): Boolean {
        return true
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun isCompatible(keyHash: Int, otherValue: Int): Boolean {
        return true
    }

    // No stored install time means the app has not been launched before.
    override fun isFirstLaunch(): Boolean {
        val installTime = PrefsUtils.getString(AppGlobals.context, "key_app_install_time")
        // A value that does not parse as a Long, such as "abc", also falls back to -1. A stored
        // "-1" counts as a first launch too.
        val installTimeMillis = if (!installTime.isBlank()) {
            try {
                installTime.toLong()
            } catch (e: Throwable) {
                -1L
            }
        } else {
            -1L
        }
        return installTimeMillis == -1L
    }

    override fun getLevel(): Int {

        // The level is read from the session singleton on every call, so it follows the current
        // user.
        val userId2 = UserSessionManager.getInstance().getUserId2()
        return userId2
    }

    open fun formatStartAndEndTime(timeMillis: Long, withDate: Boolean): Pair<String, String> {
        val date = Date(timeMillis)
        // The start string holds the weekday and 12-hour time, plus the time-zone name and day of
        // month when withDate is set. The name goes between quotes in the pattern, so it prints as
        // literal text.
        val startTime = if (withDate) {
            SimpleDateFormat("EEE, '" + DateFormatter.timeZoneName(timeMillis) + "' d, hh:mm a", Locale.ROOT).format(date)
        } else {
            SimpleDateFormat("EEE, hh:mm a", Locale.ROOT).format(date)
        }

        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // The end time is always one hour after the start and carries no date. For example, Mon
        // 11:30 PM gives ("Mon, 11:30 PM", "12:30 AM"), even though the end falls on the next day.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val endTime = SimpleDateFormat("hh:mm a", Locale.ROOT).format(calendar.getTime())
        return Pair(startTime, endTime)
    }

    companion object {
        @JvmField
        val INSTANCE = MiscUtils()
        @JvmField
        val JPEG = ImageTranscodeInput("JPEG", "jpeg")
        @JvmField
        val PNG = ImageTranscodeInput("PNG", "png")
        @JvmField
        val GIF = ImageTranscodeInput("GIF", "gif")
        @JvmField
        val BMP = ImageTranscodeInput("BMP", "bmp")
        @JvmField
        val ICO = ImageTranscodeInput("ICO", "ico")
        @JvmField
        val WEBP_SIMPLE = ImageTranscodeInput("WEBP_SIMPLE", "webp")
        @JvmField
        val WEBP_LOSSLESS = ImageTranscodeInput("WEBP_LOSSLESS", "webp")
        @JvmField
        val WEBP_EXTENDED = ImageTranscodeInput("WEBP_EXTENDED", "webp")
        @JvmField
        val WEBP_EXTENDED_WITH_ALPHA = ImageTranscodeInput("WEBP_EXTENDED_WITH_ALPHA", "webp")
        @JvmField
        val WEBP_ANIMATED = ImageTranscodeInput("WEBP_ANIMATED", "webp")
        @JvmField
        val HEIF = ImageTranscodeInput("HEIF", "heif")
        @JvmField
        val DNG = ImageTranscodeInput("DNG", "dng")
        /**
         * This is a separate object from INSTANCE, so the two are never identical by reference.
         */
        @JvmField
        val sharedInstance = MiscUtils()

        @JvmStatic
        fun buildUrl(baseUrl: String?, params: Map<String?, String?>?): String {
            val builder = java.lang.StringBuilder(baseUrl)

            if (params != null) {
                // The "?" is added for any non-null map, so an empty map leaves "base?" in the
                // result.
                builder.append("?")
                val keys: Iterator<String?> = params.keys.iterator()
                while (keys.hasNext()) {
                    val key: String? = keys.next()
                    val value = params[key]
                    // A pair with a null key or null value is skipped and adds nothing. For
                    // example, {"q": "a b", "x": null} gives "base?q=a%20b".
                    if (key != null && value != null) {
                       // Encoded, so a space, '&' or '=' in a key or value stays inside its pair.
                       builder.append(Uri.encode(key) + "=" + Uri.encode(value) + "&")
                    }
                }
            }

            // This drops the trailing '&' left by the last pair. It also strips any '&' at the end
            // of baseUrl itself.
            return builder.toString().trimEnd('&')
        }

        @JvmStatic
        fun isWebpFormat(format: ImageTranscodeInput?): Boolean {
            // The comparison is by identity, so a newly built ImageTranscodeInput with the same
            // name does not match. WEBP_ANIMATED is not one of the four formats counted.
            return format === WEBP_SIMPLE || format === WEBP_LOSSLESS || format === WEBP_EXTENDED || format === WEBP_EXTENDED_WITH_ALPHA
        }

        @JvmStatic
        fun joinToString(elements: Array<Any?>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence): String {
            val result = StringBuilder()
            result.append(prefix)
            var i = 0
            for (element in elements) {
                // The counter puts the separator before every element except the first. For
                // example, ["a", 1, null] with "," gives prefix + "a,1,null" + postfix.
                i++
                if (i > 1) {
                    result.append(separator)
                }

                when (element) {
                    is CharSequence -> result.append(element)
                    is Char -> result.append(element)
                    else -> result.append(element.toString())
                }
            }

            result.append(postfix)
            return result.toString()
        }

        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: EventMap) {
            // While the class is shielded, the call returns at once and nothing is recorded.
            if (CrashShieldHandler.isShielded(MiscUtils::class.java)) {
                return
            }

            try {
                // All batches are added to this one PersistedEvents, which is passed on in a
                // single call only after the loop ends. A failure partway through therefore passes
                // nothing on.
                val persistedEvents: PersistedEvents = com.facebook.appevents.a.a()
                for (app in eventsToPersist.keys()) {
                    val events: EventBatch = eventsToPersist.eventsFor(app)
                        ?: throw IllegalStateException("Required value was null.")
                    persistedEvents.addEvents(app, events.events())
                }

                com.facebook.appevents.a.b(persistedEvents)
            } catch (exception: Throwable) {
                CrashShieldHandler.handleThrowable(exception, MiscUtils::class.java)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEvent(accessTokenAppIdPair: AccessTokenAppIdPair, events: EventBatch) {
            if (CrashShieldHandler.isShielded(MiscUtils::class.java)) {
                return
            }

            try {
                val persistedEvents: PersistedEvents = com.facebook.appevents.a.a()
                persistedEvents.addEvents(accessTokenAppIdPair, events.events())
                com.facebook.appevents.a.b(persistedEvents)
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, MiscUtils::class.java)
            }
        }

        @JvmStatic
        fun throwUnchecked(exception: Throwable?) {
            // Only Error and RuntimeException are rethrown. A checked exception or null returns
            // normally, and the caller must handle it.
            if (exception is Error) {
                throw exception
            }

            if (exception is RuntimeException) {
                throw exception
            }
        }

        @JvmStatic
        fun setterNameOf(getterName: SettingsProvider, hasIsPrefixInGetter: Boolean): SettingsProvider? {
            // Mask 4 makes the prefix always removed. For example, "setFooBar" gives "fooBar", and
            // with hasIsPrefixInGetter "setVisible" gives "isVisible".
            return propertyNameFromAccessor(getterName, "set", false, if (hasIsPrefixInGetter) "is" else null, 4)
        }

        // Bit 4 of mask defaults removePrefixCompletely to true, bit 8 defaults preferredPrefix to null.
        @JvmStatic
        fun propertyNameFromAccessor(name: SettingsProvider?, prefix: String, removePrefixCompletely: Boolean, preferredPrefix: String?, mask: Int): SettingsProvider? {
            val removeCompletely = if ((mask and 4) != 0) true else removePrefixCompletely
            val preferred = if ((mask and 8) != 0) null else preferredPrefix

            // A null name throws NullPointerException, and a special name gives null.
            if (name!!.isSpecial) {
                return null
            }

            val identifier = name.identifier()
            // The name needs the prefix followed by at least one more character that is not a
            // lowercase ASCII letter. With "set", the name "settle" fails on 't' and the bare
            // "set" fails on length.
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length || identifier[prefix.length] in 'a'..'z') {
                return null
            }

            if (preferred != null) {
                // The preferred prefix replaces the matched one as it is, with no case change to
                // the rest of the name.
                return SettingsProvider.of(preferred + identifier.removePrefix(prefix))
            }

            if (!removeCompletely) {
                // With removal turned off, the original name is returned unchanged.
                return name
            }

            var nameWithoutPrefix = identifier.removePrefix(prefix)
            if (nameWithoutPrefix.isNotEmpty() && CodecUtils.isUpperAt(nameWithoutPrefix, 0, true)) {
                // A run of leading capitals is treated as an acronym, and all of it is lowered
                // except the capital that starts the next word. For example, "URLPath" finds its
                // first non-capital at index 4, so "URL" becomes "url" and "Path" stays, giving
                // "urlPath". An all-capital "URL" becomes "url".
                if (nameWithoutPrefix.length != 1 && CodecUtils.isUpperAt(nameWithoutPrefix, 1, true)) {
                    val startOfNameIndex: Int? = nameWithoutPrefix.indices.firstOrNull<Int> { !CodecUtils.isUpperAt(nameWithoutPrefix, it, true) }

                    if (startOfNameIndex != null) {
                        var startOfName = nameWithoutPrefix.substring(startOfNameIndex - 1)
                        val startOfAcronym = nameWithoutPrefix.substring(0, startOfNameIndex - 1)
                        nameWithoutPrefix = CodecUtils.toLowerCase(startOfAcronym) + startOfName
                    } else {
                        nameWithoutPrefix = CodecUtils.toLowerCase(nameWithoutPrefix)
                    }
                } else {
                    val firstCharOfNameFixed = nameWithoutPrefix[0]
                    // Only an ASCII A–Z first letter is lowered, so "Name" becomes "name".
                    if (firstCharOfNameFixed in 'A'..'Z') {
                        nameWithoutPrefix = firstCharOfNameFixed.lowercaseChar().toString() + nameWithoutPrefix.substring(1)
                    }
                }
            }

            // If the converted text fails the validity check, the result is null rather than an
            // invalid name.
            return if (SettingsProvider.isValid(nameWithoutPrefix)) SettingsProvider.of(nameWithoutPrefix) else null
        }

        @JvmStatic
        fun findNearest(set: Set<Any?>, key1: Any?, key2: Any?, exclude: Any?, isFloor: Boolean): Any? {
            if (isFloor) {
                // With isFloor, key1 wins when it is in the set, then key2. A non-null exclude is
                // returned in place of that choice, except when key1 was chosen and exclude equals
                // key2. For example, set {1, 2} with keys 1, 2 and exclude 2 gives null.
                val first = if (set.contains(key1)) key1 else if (set.contains(key2)) key2 else null

                if (first == key1 && exclude == key2) {
                    return null
                }

                return exclude ?: first
            }

            var f = set
            if (exclude != null) {
                // minus builds a new set, so the caller's set is not changed. The first remaining
                // element follows that set's iteration order.
                f = f.minus(exclude)!!
            }

            return f.firstOrNull()
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }

            // Half values round up, so 2.5 gives 3 and -2.5 gives -2. Infinities clamp to
            // Int.MIN_VALUE or Int.MAX_VALUE.
            return java.lang.Math.round(value)
        }

        @JvmStatic
        fun roundToLong(value: Float): Long {
            if (value.toDouble().isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }

            // The value is widened to double first, so the result covers the Long range. For
            // example, 2.5f gives 3L.
            return java.lang.Math.round(value.toDouble())
        }

        @JvmStatic
        fun isValidRecursively(toValidate: Any?): Boolean {
            // Null and anything that is not Validatable count as valid.
            if (toValidate == null) {
                return true
            }

            if (toValidate is Validatable && !toValidate.isValid()) {
                return false
            }

            // Only direct elements of an Iterable, and direct keys and values of a Map, are
            // checked. A collection nested inside is not looked into.
            if (toValidate is Iterable<*> &&
                !toValidate.all { item ->
                    !(item is Validatable && !item.isValid())
                }) {
                return false
            }

            if (toValidate is Map<*, *> && !toValidate.all { item ->
                    !(((item.value as? Validatable)?.isValid() == false) || ((item.key as? Validatable)?.isValid() == false))
                }) {
                return false
            }

            return true
        }

        @JvmStatic
        fun setBottomMargin(view: View, bottomMargin: Int) {
            val params = view.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The params are changed in place and requestLayout is not called, so the new
                // margin shows only on a later layout pass.
                params.bottomMargin = bottomMargin
            }
        }

        @JvmStatic
        fun signOf(value: Int): Int {
            return if (value < 0) -1 else if (value > 0) 1 else 0
        }
    }
}
