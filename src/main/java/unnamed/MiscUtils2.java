/*
 * Unrelated static helpers: an Unsafe compare-and-set loop, string and map shortcuts, a protobuf
 * field descriptor builder, and two Compose runtime steps that each open a replaceable group for
 * the caller to close.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

public final class MiscUtils2 {

    public static boolean compareAndSetObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        // A failed swap is retried while the field still holds expected. The method returns false
        // as soon as the field holds anything else.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }

    public static String concatInt(String tag, int integer) {
        return tag + integer;
    }

    public static void putTwoEntries(
            int value,
            HashMap hashMap,
            String key1,
            String key2,
            String value2)
    {
        // The int is boxed to an Integer under key1. If key1 equals key2, the second put
        // overwrites it with value2.
        hashMap.put(key1, value);
        hashMap.put(key2, value2);
    }

    public static String appendFunctionAndChar(StringBuilder stringBuilder, Function1 function, char integer) {
        // The function is appended through its toString, followed by the char.
        stringBuilder.append(function);
        stringBuilder.append(integer);
        return stringBuilder.toString();
    }

    public static FieldDescriptor buildProtoField(
            int tag,
            FieldDescriptor.Builder builder)
    {
        // Attaches an AtProtobuf property carrying the given tag to the field descriptor before
        // building it.
        return builder
                .withProperty(AtProtobuf.builder()
                        .tag(tag)
                        .build())
                .build();
    }

    public static Object consumeLocalDensity(
            Composer composer,
            int type)
    {
        // Opens a replaceable group keyed by type and reads LocalDensity inside it. The group is
        // left open, so the caller has to end it.
        composer.startReplaceableGroup(type);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static void invokeSkippable(
            int type,
            Function3 slot,
            SkippableUpdater skippableUpdater,
            Composer composer,
            int type2)
    {
        // The slot is invoked with type as its int argument before a new group keyed by type2 is
        // opened. The caller also has to end that group.
        slot.invoke(skippableUpdater, composer, type);
        composer.startReplaceableGroup(type2);
        return;
    }
}
