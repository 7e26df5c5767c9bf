/*
 * Every parser hands the reader, the composition, a scale and an element parser to
 * JsonListParser.parse, then wraps what comes back in a typed value holder. The scale is what
 * separates them: the unscaled and tagged paths pass 1.0, the scaled path always passes
 * ScaleProvider.getScale(), and the scalable path chooses by a flag that its two-argument form
 * sets to true. An IOException from the reader passes through to the caller.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.bramenia.lottie.parser.moshi.JsonReader
import java.io.IOException

/**
 * Pieces of outside libraries that stood in UriFileUtils: kotlin-reflect's caller arity and
 * Lottie's animatable value parsers (AnimatableValueParser). The real libraries are on the class
 * path; this file stays out of the build.
 */
object UriFileUtilsLibraryParts {
    @JvmStatic
    fun getArity(caller: kotlin.reflect.jvm.internal.calls.a): Int {
        return caller.a().size
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseList(reader: JsonReader, composition: LottieComposition, parser: ElementParser): List<*>? {
        // The scale is fixed at 1.0, so parsed values come out unscaled.
        return JsonListParser.parse(reader, composition, 1.0F, parser)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseTaggedValue(reader: JsonReader, composition: LottieComposition): TaggedListValue {
        // The tagged path goes through parseList, so its values are never scaled; the holder also
        // gets 0 as its second argument.
        return TaggedListValue(parseList(reader, composition, TaggedValueParser.INSTANCE), 0)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScalableValue(reader: JsonReader, composition: LottieComposition): ScalableListValue {
        // Defaults to scaled parsing.
        return parseScalableValue(reader, composition, true)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScalableValue(reader: JsonReader, composition: LottieComposition, scaled: Boolean): ScalableListValue {
        // With scaled false this passes 1.0, as parseUnscaledValue does, but it still uses
        // ScalableValueParser and wraps the result in ScalableListValue.
        return ScalableListValue(
            JsonListParser.parse(
                reader,
                composition,
                if (scaled) ScaleProvider.getScale() else 1.0F,
                ScalableValueParser.INSTANCE
            )
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseUnscaledValue(reader: JsonReader, composition: LottieComposition): UnscaledListValue {
        return UnscaledListValue(parseList(reader, composition, UnscaledValueParser.INSTANCE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseScaledValue(reader: JsonReader, composition: LottieComposition): ScaledListValue {
        // Always scaled by ScaleProvider.getScale().
        return ScaledListValue(
            JsonListParser.parse(reader, composition, ScaleProvider.getScale(), ScaledValueParser.INSTANCE)
        )
    }
}
