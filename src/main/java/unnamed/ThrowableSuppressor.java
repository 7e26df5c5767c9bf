/*
 * Finds Throwable.addSuppressed by reflection once, in the static initializer of
 * SuppressMethodHolder. addSuppressed then invokes it to attach exception to cause, and does
 * nothing when the lookup found no match. Exceptions raised by the reflective call are rethrown
 * unchecked through sneakyThrow. createRandom returns a new FallbackThreadLocalRandom on every
 * call.
 */
package unnamed;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThrowableSuppressor {

    public static final class SuppressMethodHolder {

        @Nullable
        public static final Method addSuppressedMethod;

        static {
            // getMethods lists public methods, including inherited ones, so a single array serves
            // both scans.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            Method method;
            while (true) {
                if (i < length) {
                    method = methods[i];
                    if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                        Class[] parameterTypes = method.getParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                        // Only an overload with exactly one parameter of type Throwable stops the
                        // scan; other addSuppressed signatures are skipped.
                        Class cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                        if (Intrinsics.areEqual(cls, Throwable.class)) {
                            break;
                        }
                    }
                    i++;
                } else {
                    // If the scan ends without a match, the method is left null, and addSuppressed
                    // then returns without doing anything.
                    method = null;
                    break;
                }
            }
            addSuppressedMethod = method;
            // the getSuppressed lookup result is not kept
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }

        }
    }

    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        try {
            Method method = SuppressMethodHolder.addSuppressedMethod;
            if (method == null) {
                return;
            }
            // Method.invoke wraps anything thrown by addSuppressed itself in an
            // InvocationTargetException, and that wrapper is what gets rethrown.
            method.invoke(cause, exception);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public Random createRandom() {
        return new FallbackThreadLocalRandom();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
