/*
 * Sets up shared Gson state: a bare GsonBuilder, and a Boolean adapter that accepts JSON booleans,
 * numbers and strings. When the class loads, its static block uses reflection to replace Gson's
 * internal primitive-to-wrapper map with a copy that also maps String to itself. If reflection
 * fails, the error is logged and loading goes on with the map unchanged. The gson field is not set
 * by this class.
 */
package com.bramenia.android.common.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.bramenia.android.uni.logger.UniLogger;
import com.bramenia.android.uni.logger.UniLoggerForJavaV2Delegate;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class GsonHelper {
    public static final GsonBuilder gsonBuilder;
    public static Gson gson;

    public GsonHelper() {
    }

    public static class BooleanTypeAdapter extends TypeAdapter<Boolean> {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.booleanValue());
            }

        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    // Any non-zero integer is true, so 2 gives true and 0 gives false; a
                    // fractional number such as 1.5 makes nextInt throw NumberFormatException.
                    return in.nextInt() != 0;
                case STRING:
                    // Only "true", in any letter case, gives true; "1" or "yes" give false.
                    return Boolean.parseBoolean(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    }

    static {
        try {
            // 通过反射去掉 PRIMITIVE_TO_WRAPPER_TYPE 的 final 修饰，并把 String 加入其中
            Field map = Primitives.class.getDeclaredField("PRIMITIVE_TO_WRAPPER_TYPE");
            map.setAccessible(true);
            Field accessFlag = Field.class.getDeclaredField("accessFlags");
            accessFlag.setAccessible(true);
            // Clearing the final bit in the Field's access flags lets the later set call overwrite
            // the static field.
            int modifiers = map.getModifiers() & (~Modifier.FINAL);
            accessFlag.setInt(map, modifiers);

            Map<Class<?>, Class<?>> map2 = (Map<Class<?>, Class<?>>) map.get(null);
            // The swap uses a copy, so the original map object is never mutated, whatever its
            // mutability.
            Map<Class<?>, Class<?>> map3 = new HashMap<Class<?>, Class<?>>(map2);
            map3.put(String.class, String.class);
            map.set(null, map3);
        } catch (NoSuchFieldException e) {
            ((UniLoggerForJavaV2Delegate) UniLogger.instance.with("errMsg", e.getMessage())).log("/infraComposed/gsonHelper/onHackError");
        } catch (IllegalAccessException e2) {
            ((UniLoggerForJavaV2Delegate) UniLogger.instance.with("errMsg", e2.getMessage())).log("/infraComposed/gsonHelper/onHackError");
        }

        new GsonBuilder();
        gsonBuilder = new GsonBuilder();

    }

}
