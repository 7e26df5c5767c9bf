/*
 * Static helpers that build frame layout params, invoke a composable lambda and concatenate
 * strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewLayoutKt {
    /**
     * str and str2 are only the names reported if view or function1 is null.
     */
    public static void access$configureLayoutParams(View view, String str, Function1 function1, String str2, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(view, str);
        Intrinsics.checkNotNullParameter(function1, str2);
        // i, i2 and i3 are the width, height and gravity; the callback adjusts the params before
        // setLayoutParams, so its changes take effect.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i2, i3);
        function1.invoke(layoutParams);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Passes the int, boxed, as the lambda's second argument, then reports whether composition
     * tracing is in progress.
     */
    public static boolean access$invokeComposable(int i, Function2 function2, Composer composer) {
        function2.invoke(composer, Integer.valueOf(i));
        return ComposerKt.isTraceInProgress();
    }

    public static StringBuilder access$newStringBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static String access$concatWithInts(int i, String str, int i2) {
        // The int passed to the StringBuilder constructor is only its initial capacity, not text,
        // so the result is str followed by i2; for example, (16, "id", 7) gives "id7".
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        return sb.toString();
    }
}
