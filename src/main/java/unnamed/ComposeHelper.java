/*
 * Gathers small static helpers for Compose colour hashing, remembering a coroutine-scope
 * canceller, building requests and appending to a StringBuilder. The singleton also serves as a
 * Bundleable creator that rebuilds TrackSelectionParameters.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.Color;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelper implements Bundleable.Creator {
    public static final ComposeHelper INSTANCE = new ComposeHelper();

    /**
     * Adds addend to the colour's hash, then multiplies, wrapping on int overflow. A hash of 10
     * with addend 2 and multiplier 31 gives 372.
     */
    public static int combineColorHash(long color, int addend, int multiplier) {
        return (Color.hashCode_impl(color) + addend) * multiplier;
    }

    /**
     * Stores the new canceller in the composer's remembered slot before returning it, so the
     * composer and the caller hold the same object.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    public static Requests.Request createRequest(String str, LinkedHashMap map) {
        Requests.Request request = new Requests.Request<>(str);
        request.putAll(map);
        return request;
    }

    /**
     * Returns the builder's whole contents, not just the appended part. Starting from "id=", 7 and
     * "s" give "id=7s".
     */
    public static String appendLongAndString(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return TrackSelectionParameters.fromBundle(bundle);
    }
}
