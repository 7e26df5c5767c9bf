/*
 * Reads one keyframe from JSON. If animated is false, valueParser parses the value whole;
 * otherwise named fields give the start frame, start and end values, easing control points, a hold
 * flag and spatial tangents, and an interpolator is chosen from them. Bezier interpolators are
 * shared through a static cache of weak references that is locked on the class and keyed by a hash
 * of the clamped control points, so matching curves reuse one instance while it is still
 * reachable.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.bramenia.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {
    /**
     * Entries are weak, so an interpolator that no keyframe uses can be collected; its entry is
     * then rebuilt and overwritten on the next parse of that curve.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Eight names, one for each numbered case of the switch below, in the same order.
     */
    public static JsonReader.a jsonNames = JsonReader.a.a("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> parseKeyframe(JsonReader jsonReader, LottieComposition lottieComposition, float scale, ValueParser<T> valueParser, boolean animated) throws IOException {
        Interpolator interpolator;
        if (animated) {
            jsonReader.g();
            PointF inTangent = null;
            PointF outTangent = null;
            T startValue = null;
            T endValue = null;
            float startFrame = 0.0f;
            boolean hold = false;
            PointF outControlPoint = null;
            PointF inControlPoint = null;
            while (jsonReader.k()) {
                switch (jsonReader.x(jsonNames)) {
                    case 0:
                        startFrame = (float) jsonReader.r();
                        continue;
                    case 1:
                        startValue = valueParser.parse(jsonReader, scale);
                        continue;
                    case 2:
                        endValue = valueParser.parse(jsonReader, scale);
                        continue;
                    case 3:
                        outControlPoint = JsonUtils.parsePointF(jsonReader, scale);
                        continue;
                    case 4:
                        inControlPoint = JsonUtils.parsePointF(jsonReader, scale);
                        continue;
                    case 5:
                        hold = jsonReader.s() == 1;
                        continue;
                    case 6:
                        outTangent = JsonUtils.parsePointF(jsonReader, scale);
                        continue;
                    case 7:
                        inTangent = JsonUtils.parsePointF(jsonReader, scale);
                        continue;
                    default:
                        jsonReader.z();
                        continue;
                }
            }
            jsonReader.j();
            // A hold keyframe copies its start value into its end value, so it stays constant over
            // its span whatever the interpolator does.
            if (hold) {
                interpolator = linearInterpolator;
                endValue = startValue;
            } else if (outControlPoint == null || inControlPoint == null) {
                interpolator = linearInterpolator;
            } else {
                // Clamping comes before the cache key is built. Example with scale 2: an out point
                // of (3, 150) becomes (2, 100) here and, if a new interpolator is built, (1, 50)
                // after division by scale.
                outControlPoint.x = MathUtils3.clampFloat(outControlPoint.x, -scale, scale);
                outControlPoint.y = MathUtils3.clampFloat(outControlPoint.y, -100.0f, 100.0f);
                inControlPoint.x = MathUtils3.clampFloat(inControlPoint.x, -scale, scale);
                inControlPoint.y = MathUtils3.clampFloat(inControlPoint.y, -100.0f, 100.0f);
                float x1 = outControlPoint.x;
                float y1 = outControlPoint.y;
                float x2 = inControlPoint.x;
                float y2 = inControlPoint.y;
                ThreadLocal<PathMeasure> threadLocal = PathMeasureHolder.threadLocal;
                // Cache key built from the four clamped control point coordinates
                int hash = 17;
                // Each step runs only for a nonzero coordinate, so a zero leaves the key
                // unchanged. Example with points (0.5, 1) and (0.5, 1): 263, then 8153, then
                // 126371 after truncation, then 3917501.
                if (x1 != 0.0f) {
                    hash = (int) (527 * x1);
                }
                if (y1 != 0.0f) {
                    hash = (int) (hash * 31 * y1);
                }
                if (x2 != 0.0f) {
                    hash = (int) (hash * 31 * x2);
                }
                if (y2 != 0.0f) {
                    hash = (int) (hash * 31 * y2);
                }
                WeakReference<Interpolator> weakReference;
                // The class lock guards lazy creation of the cache and reads from it; the
                // interpolator is built outside the lock.
                synchronized (KeyframeParser.class) {
                    if (interpolatorCache == null) {
                        interpolatorCache = new SparseArrayCompat<>();
                    }
                    weakReference = interpolatorCache.get(hash);
                }
                if (weakReference != null) {
                    interpolator = weakReference.get();
                } else {
                    interpolator = null;
                }
                // A missing entry and a collected reference both lead here, and only on this path
                // are the control points divided by scale.
                if (weakReference == null || interpolator == null) {
                    outControlPoint.x /= scale;
                    outControlPoint.y /= scale;
                    inControlPoint.x /= scale;
                    inControlPoint.y /= scale;
                    try {
                        interpolator = PathInterpolatorCompat.create(outControlPoint.x, outControlPoint.y, inControlPoint.x, inControlPoint.y);
                    } catch (IllegalArgumentException e) {
                        // A path that loops back on itself is retried with the first x capped at 1
                        // and the second x raised to at least 0; any other argument error gives a
                        // linear interpolator.
                        if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                            interpolator = PathInterpolatorCompat.create(Math.min(outControlPoint.x, 1.0f), outControlPoint.y, Math.max(inControlPoint.x, 0.0f), inControlPoint.y);
                        } else {
                            interpolator = new LinearInterpolator();
                        }
                    }
                    // A failure while storing is swallowed, so the keyframe still gets the
                    // interpolator and only the caching is lost.
                    try {
                        WeakReference<Interpolator> newReference = new WeakReference<>(interpolator);
                        synchronized (KeyframeParser.class) {
                            interpolatorCache.put(hash, newReference);
                        }
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }
                }
            }
            Keyframe<T> keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            keyframe.spatialOutTangent = outTangent;
            keyframe.spatialInTangent = inTangent;
            return keyframe;
        }
        // When not animated, valueParser reads the current value directly and it is wrapped with
        // the single-value Keyframe constructor.
        return new Keyframe<>(valueParser.parse(jsonReader, scale));
    }
}
