/*
 * Gathers unrelated static helpers with one class that implements several encoder, converter,
 * parser and callback interfaces; the three static instances share all that behaviour. It covers
 * ASCII case helpers and log wrappers that tag messages with the thread name and log only when the
 * shared static logLevel is high enough. deriveRootKey XOR-mixes three decoded keys and passes the
 * result to KeyDerivation. encodeToBuffer writes values as JSON text and decodeJson reads a buffer
 * back as exactly one JSON value. substituteAndCopyTypeParameters copies type parameters in two
 * passes, creating every copy before it rewrites any bound, and reports null arguments through
 * reportNull.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.bramenia.lottie.parser.moshi.JsonReader;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public class CodecUtils implements ResourceEncoder, ConversionCallback, Codec, ValueParser, Converter {
    /**
     * Three separate instances of the same stateless class; each one answers every interface the
     * class implements, so which one a caller takes makes no difference to the result.
     */
    public static final CodecUtils jsonCodec = new CodecUtils();
    public static final CodecUtils jsonReaderCodec = new CodecUtils();
    @NotNull
    public static final CodecUtils responseConverter = new CodecUtils();
    /**
     * Shared by the three log methods; it starts at 0, and a message is written only when this
     * value reaches the threshold taken from that method's level constant.
     */
    public static int logLevel;

    @NotNull
    public static final String capitalize(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // An empty string comes back unchanged, so charAt(0) is never reached on it.
        if (text.length() == 0) {
            return text;
        } else {
            char first = text.charAt(0);
            // 97 up to 122 covers only ASCII 'a' to 'z', so "abc" becomes "Abc" while a string
            // starting with "é" or "1" comes back unchanged.
            if (!(97 <= first && first < 123)) {
                return text;
            } else {
                char upper = Character.toUpperCase(first);
                String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                return upper + rest;
            }
        }
    }

    @NotNull
    public static final ItemCollection createAnnotations(@NotNull ResolutionContext context, @NotNull AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(context, annotationsOwner, false);
    }

    public static final boolean isBuiltInSetClass(@NotNull kotlin.reflect.jvm.internal.impl.builtins.a builtIns, @NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        if (KotlinBuiltIns.isBuiltIn(classDescriptor)) {
            Set setClasses = kotlin.reflect.jvm.internal.impl.builtins.a.b;
            ClassId classId = DescriptorUtilsKt.f(classDescriptor);
            // A descriptor with no class id passes null to the check in place of a name, and only
            // a built-in class can reach the check at all.
            if (CollectionsKt___CollectionsKt.O(setClasses, classId != null ? classId.asFqName() : null)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The thread name comes first, so on thread "main" the arguments ("x=%d", 5) give "main|x=5";
     * a format that does not match its arguments makes String.format throw.
     */
    public static String formatLogMessage(String message, Object... args) {
        return Thread.currentThread().getName() + "|" + String.format(message, args);
    }

    /**
     * The salt arrives as a string and is decoded by the same Log2.decode used for the three keys
     * before deriveRootKey runs.
     */
    public static byte[] deriveRootKeyFromStrings(String key1, String key2, String key3, String salt, int keyLength, boolean isSHA256) {
        return deriveRootKey(key1, key2, key3, Log2.decode(salt), keyLength, isSHA256);
    }

    @SuppressLint({"NewApi"})
    public static byte[] deriveRootKey(String key1, String key2, String key3, byte[] salt, int keyLength, boolean isSHA256) {
        byte[] pass1 = Log2.decode(key1);
        byte[] pass2 = Log2.decode(key2);
        byte[] pass3 = Log2.decode(key3);
        // Only the shortest decoded key sets the mix length; for decoded lengths 20, 16 and 24 it
        // is 16, and the extra bytes of the longer keys are ignored.
        int mixLength = Math.min(pass1.length, pass2.length);
        mixLength = Math.min(mixLength, pass3.length);
        // The non-short-circuit & tests both lengths before the single throw; any key or a salt
        // shorter than 16 bytes is rejected.
        if (!((mixLength >= 16) & (salt.length >= 16))) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        } else {
            char[] mixPass = new char[mixLength];

            // Each char is the XOR of the three bytes at the same index, and the resulting char
            // array is the password passed to the derivation.
            for (int i = 0; i < mixLength; ++i) {
                mixPass[i] = (char) (pass1[i] ^ pass2[i] ^ pass3[i]);
            }

            byte[] finalKey;
            // The two branches differ only in the log line and in the last flag passed to
            // KeyDerivation.derive.
            if (!isSHA256) {
                LogUtil.info("BaseKeyUtil", "exportRootKey: sha1");
                // keyLength is in bytes and is multiplied by 8, so a keyLength of 32 asks for 256
                // bits.
                finalKey = KeyDerivation.derive(mixPass, salt, 10000, keyLength * 8, false);
            } else {
                LogUtil.info("BaseKeyUtil", "exportRootKey: sha256");
                finalKey = KeyDerivation.derive(mixPass, salt, 10000, keyLength * 8, true);
            }

            return finalKey;
        }
    }

    public static final boolean isUpperAt(String text, int index, boolean abbreviate) {
        char ch = text.charAt(index);
        // '[' comes right after 'Z', so with abbreviate only ASCII A to Z count; otherwise any
        // Unicode uppercase letter, such as 'Ä', counts.
        return abbreviate ? 'A' <= ch && ch < '[' : Character.isUpperCase(ch);
    }

    public static void logError(String TAG, String message, Object... args) {
        // Each log method writes only when logLevel reaches the threshold from its own level
        // constant.
        if (logLevel >= com.meizu.cloud.pushsdk.d.f.b.ERROR.a()) {
            DebugLogger.e(prefixTag(TAG), formatLogMessage(message, args));
        }

    }

    public static void logDebug(String TAG, String message, Object... args) {
        if (logLevel >= com.meizu.cloud.pushsdk.d.f.b.DEBUG.a()) {
            DebugLogger.d(prefixTag(TAG), formatLogMessage(message, args));
        }

    }

    public static void logVerbose(String TAG, String message, Object... args) {
        if (logLevel >= com.meizu.cloud.pushsdk.d.f.b.VERBOSE.a()) {
            // The verbose level goes through DebugLogger.i, not a separate verbose call.
            DebugLogger.i(prefixTag(TAG), formatLogMessage(message, args));
        }

    }

    public static String prefixTag(String TAG) {
        return Strings.concat("PushTracker->", TAG);
    }

    @androidx.annotation.Nullable
    @Override
    public ByteBuffer encodeToBuffer(@androidx.annotation.Nullable Object message) {
        // A null message encodes to a null buffer, and decodeJson also maps a null buffer to null.
        if (message == null) {
            return null;
        } else {
            Object serializedMap = Unwrapper.unwrap(message);
            // A plain string is quoted into a JSON string literal, so hello is sent as "hello";
            // other unwrapped values are sent through their toString text.
            if (serializedMap instanceof String) {
                serializedMap = JSONObject.quote((String) serializedMap);
            }

            return ByteBufferCodecs.INSTANCE.encodeMessage(serializedMap.toString());
        }
    }

    @Override
    public Object readFromJson(JsonReader reader, float scale) throws IOException {
        return JsonUtils.valueFromReader(reader, scale);
    }

    @Override
    public boolean encodeToFile(@NonNull Object data, @NonNull File file, @NonNull Options2 options) {
        // The data must be a Resource holding a GifDrawable; anything else fails on the cast with
        // ClassCastException rather than returning false.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean success = false;
        try {
            // The GIF decoder's own byte data is written through a read-only view, so writing the
            // file cannot change the drawable's buffer.
            ByteBuffer buf = drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
            ResourceCodec.writeToFile(buf, file);
            success = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN; a failed write returns false and is logged only if that tag is
            // enabled for warnings.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options2 options) {
        // SOURCE matches encodeToFile, which writes the GIF's source bytes and not re-encoded
        // frames.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public Object convert(Object value) {
        // The response body is closed without being read and Unit is returned, so callers of this
        // converter get no body content.
        ResponseBody value2 = (ResponseBody) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        value2.close();
        return Unit.INSTANCE;
    }

    @Override
    @androidx.annotation.Nullable
    public Object decodeJson(@androidx.annotation.Nullable ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        } else {
            try {
                String string = ByteBufferCodecs.INSTANCE.decodeMessage(buffer);
                JSONTokener tokener = new JSONTokener(string);
                Object result = tokener.nextValue();
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                } else {
                    return result;
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
    }

    @Override
    public void onFailure(@NotNull Exception error) {
        // Both callbacks only write a debug log line and take no further action.
        Log.d("android", "  AndroidAudioConverter onFailure");
    }

    @Override
    public void onSuccess() {
        Log.d("android", "  AndroidAudioConverter onSuccess");
    }

    @NotNull
    public static TypeSubstitutor substituteTypeParameters(@NotNull List typeParameters, @NotNull kotlin.reflect.jvm.internal.impl.types.o originalSubstitution, @NotNull DeclarationContainer newContainingDeclaration, @NotNull List result) {
        // Null arguments here report indices 1 to 3, which reportNull maps to the parameter names;
        // typeParameters is not checked here.
        if (originalSubstitution == null) {
            reportNull(1);
        }

        if (newContainingDeclaration == null) {
            reportNull(2);
        }

        if (result == null) {
            reportNull(3);
        }

        // Passes no changed-bounds array, so the callee cannot report changed bounds; a null
        // result means a bound could not be substituted and becomes an AssertionError.
        TypeSubstitutor substitutor = substituteAndCopyTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, (boolean[]) null);
        if (substitutor == null) {
            throw new AssertionError("Substitution failed");
        } else {
            return substitutor;
        }
    }

    @Nullable
    public static TypeSubstitutor substituteAndCopyTypeParameters(@NotNull List typeParameters, @NotNull kotlin.reflect.jvm.internal.impl.types.o originalSubstitution, @NotNull DeclarationContainer newContainingDeclaration, @NotNull List result, @Nullable boolean[] changedTypeParameterBounds) {
        if (typeParameters == null) {
            reportNull(5);
        }

        if (originalSubstitution == null) {
            reportNull(6);
        }

        if (newContainingDeclaration == null) {
            reportNull(7);
        }

        if (result == null) {
            reportNull(8);
        }

        // One map links each original type constructor to a projection of its copy's type; the
        // other links each original parameter to its copy for the second pass.
        HashMap substitutionMapForTypeParameters = new HashMap<>();
        HashMap<TypeParameter, AbstractTypeParameter> copiedTypeParameters = new HashMap<>();
        int index = 0;
        Iterator parameterIterator = typeParameters.iterator();

        // The first pass creates every copy before any bound is rewritten, so a bound that names a
        // later parameter, as in <T : U, U>, can already find U's copy in the map.
        while (parameterIterator.hasNext()) {
            TypeParameter typeParameterDescriptor = (TypeParameter) parameterIterator.next();
            // The copy keeps the annotations, reified flag, variance, name and storage manager,
            // but gets the new container, a fresh index counted from 0, and no source.
            AbstractTypeParameter copied = TypeParameterImpl.createForFurtherModification(newContainingDeclaration, typeParameterDescriptor.getAnnotations(), typeParameterDescriptor.isReified(), typeParameterDescriptor.getVariance(), typeParameterDescriptor.getName(), index, ClassDescriptor3.NO_SOURCE, typeParameterDescriptor.getStorageManager());
            substitutionMapForTypeParameters.put(typeParameterDescriptor.getTypeConstructor(), new TypeProjectionImpl(copied.getDefaultType()));
            copiedTypeParameters.put(typeParameterDescriptor, copied);
            result.add(copied);
            ++index;
        }

        // The substitution built from the map is combined with the caller's original substitution
        // in two ways: once as given and once wrapped in SubstitutorWrapper.
        kotlin.reflect.jvm.internal.impl.types.l substitution = new kotlin.reflect.jvm.internal.impl.types.l(substitutionMapForTypeParameters, false);
        TypeSubstitutor descriptorSubstitutor = TypeSubstitutor.f(originalSubstitution, substitution);
        TypeSubstitutor descriptorSubstitutorWithRecursionPrevention = TypeSubstitutor.f(new SubstitutorWrapper(originalSubstitution), substitution);
        // The second pass walks the originals in the same order and adds each rewritten upper
        // bound to that parameter's copy.
        for (TypeParameter p : (List<TypeParameter>) typeParameters) {
            TypeParameterImpl copy = (TypeParameterImpl) copiedTypeParameters.get(p);
            Iterator boundIterator = p.getUpperBounds().iterator();

            while (boundIterator.hasNext()) {
                AbstractKotlinType upperBound = (AbstractKotlinType) boundIterator.next();
                ClassifierDescriptor declaration = upperBound.getConstructor().getDeclarationDescriptor();
                TypeSubstitutor substitutorToUse;
                if (declaration instanceof TypeParameter) {
                    TypeParameter boundParameter = (TypeParameter) declaration;
                    Intrinsics.checkNotNullParameter(boundParameter, "typeParameter");
                    // A bound declared by a type parameter uses the plain substitutor when the
                    // TypeUtilsKt check on it succeeds; every other bound uses the one built from
                    // the wrapped substitution.
                    substitutorToUse = TypeUtilsKt.j(boundParameter, null, null, 6) ? descriptorSubstitutor : descriptorSubstitutorWithRecursionPrevention;
                } else {
                    substitutorToUse = descriptorSubstitutorWithRecursionPrevention;
                }
                // Bounds are substituted in OUT variance, which suits upper bounds.
                AbstractKotlinType newBound = substitutorToUse.k(upperBound, Variance.OUT_VARIANCE);
                if (newBound == null) {
                    // Returning here leaves copies already added to result and bounds already
                    // added to copies.
                    return null;
                }

                // Only the first array slot is set, and only when a substituted bound is a
                // different object from the original.
                if (newBound != upperBound && changedTypeParameterBounds != null) {
                    changedTypeParameterBounds[0] = true;
                }

                copy.addUpperBound(newBound);
            }

            // A copy is marked initialized and bound-resolved only after all of its bounds are
            // added.
            copy.setInitialized();
            copy.boundsResolved = true;
        }

        // The substitutor built from the unwrapped original substitution is returned, not the one
        // built from the wrapped substitution.
        return descriptorSubstitutor;
    }

    // Throws the error for a null @NotNull parameter (or, for index 4, a null return value).
    public static void reportNull(int index) {
        // Index 4 is the only return-value case and throws IllegalStateException; for example,
        // index 7 throws IllegalArgumentException naming newContainingDeclaration of
        // DescriptorSubstitutor.substituteTypeParameters.
        String format = index != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 4 ? 3 : 2];
        switch (index) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }

        // Every argument message names substituteTypeParameters, even for indices 5 to 8 reported
        // by substituteAndCopyTypeParameters.
        if (index != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
            args[2] = "substituteTypeParameters";
        } else {
            args[1] = "substituteTypeParameters";
        }

        String message = String.format(format, args);
        throw index != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @NotNull
    public static final String toLowerCaseAscii(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The builder starts at the input length because each char maps to exactly one char.
        StringBuilder result = new StringBuilder(text.length());

        for (int index = 0; index < text.length(); ++index) {
            char c = text.charAt(index);
            // Only ASCII A to Z are lowered, so "ÄB" becomes "Äb".
            if ('A' <= c && c < '[') {
                c = Character.toLowerCase(c);
            }

            result.append(c);
        }

        String lowered = result.toString();
        Intrinsics.checkNotNullExpressionValue(lowered, "builder.toString()");
        return lowered;
    }

    @NotNull
    public static final Object failure(@NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The exception is wrapped in Result.Failure, the form throwOnFailure looks for.
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(@NotNull Object result) {
        try {
            // A non-failure value returns normally; a failure's exception is caught at once and
            // rethrown unchecked, so checked throwables pass without a throws clause.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void appendValue(@NotNull Appendable appendable, Object value, @Nullable Function1 transform) {
        try {
            // A transform takes priority and its result must be a CharSequence; without one, null
            // and CharSequence values are appended directly, a Character as a single char, and
            // anything else through String.valueOf, so 42 appends "42".
            if (transform != null) {
                appendable.append((CharSequence) transform.invoke(value));
            } else if (value == null ? true : value instanceof CharSequence) {
                appendable.append((CharSequence) value);
            } else if (value instanceof Character) {
                appendable.append(((Character) value).charValue());
            } else {
                appendable.append(String.valueOf(value));
            }

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
