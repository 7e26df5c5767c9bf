/*
 * Small static helpers: an affine scalar mapping, string-builder appends, closing a Compose vector
 * path after a reflective curve, and one-line argument checking and logging calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.measurement.internal.zzgd;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralUtils {
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // Shifts by origin, scales, then re-offsets. For example, value 5, origin 2, scale 3 and
        // offset 1 give (5 − 2) × 3 + 1 = 10.
        return (value - origin) * scale + offset;
    }

    public static String appendPair(StringBuilder sb, String str, char first, char second) {
        sb.append(str);
        sb.append(first);
        sb.append(second);
        // The caller's builder is changed in place, and the returned string holds its whole
        // content, not just the three appended parts.
        return sb.toString();
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static List buildReflectiveCurve(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        // The curve is appended before close(), so the returned nodes end with the close command.
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void initContext(Context context, String str) {
        // str is the parameter name reported in the exception if context is null.
        Intrinsics.checkNotNullParameter(context, str);
        new LinkedHashMap();
    }

    public static void logMessage(zzgd service, String str) {
        service.zzaA().zzk().zza(str);
    }
}
