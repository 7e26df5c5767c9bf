/*
 * Wraps an upstream image-pipeline producer and either hands it the caller's consumer unchanged or
 * puts a BitmapPrepareConsumer between the two. That consumer inspects each upstream result, may
 * prepare its bitmap, and then forwards the same result with the same status. The size bounds are
 * copied from the producer into each consumer it creates, and no other state is shared.
 */
package unnamed;

import com.facebook.imagepipeline.producers.Producer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.common.internal.Preconditions;
import android.graphics.Bitmap;

import java.util.Objects;

/**
 * Calls {@link Bitmap#prepareToDraw()} on bitmaps whose byte size lies within the configured range.
 */
public class BitmapPrepareProducer
        implements Producer<CloseableReference<CloseableImage>> {

    public final Producer<CloseableReference<CloseableImage>> inputProducer;
    public final int mMinBitmapSizeBytes;
    public final int mMaxBitmapSizeBytes;
    public final boolean enabled;

    public BitmapPrepareProducer(
            Producer<CloseableReference<CloseableImage>> inputProducer,
            int minBitmapSizeBytes,
            int maxBitmapSizeBytes,
            boolean enabled) {
        // Rejects a range whose minimum is above its maximum. Equal bounds are allowed and match
        // only bitmaps of exactly that byte size.
        Preconditions.checkArgument(minBitmapSizeBytes <= maxBitmapSizeBytes);
        this.inputProducer = Objects.requireNonNull(inputProducer);
        mMinBitmapSizeBytes = minBitmapSizeBytes;
        mMaxBitmapSizeBytes = maxBitmapSizeBytes;
        this.enabled = enabled;
    }

    /**
     * The enabled flag and the prefetch check are read on every request, so a single producer
     * instance can serve both prefetch and normal requests.
     */
    @Override
    public void produceResults(
            Consumer<CloseableReference<CloseableImage>> consumer,
            ProducerContext producerContext) {
        // Results skip the preparing consumer for a prefetch or when preparation is disabled; in
        // every other case they pass through it.
        if (!enabled || producerContext.isPrefetch()) {
            inputProducer.produceResults(consumer, producerContext);
        } else {
            inputProducer.produceResults(
                    new BitmapPrepareConsumer(
                            consumer, mMinBitmapSizeBytes, mMaxBitmapSizeBytes),
                    producerContext);
        }
    }

    /**
     * Runs for each upstream result. Its only side effect is a prepareToDraw call, so downstream
     * consumers receive exactly what they would receive without it.
     */
    public static class BitmapPrepareConsumer extends DelegatingConsumer {

        public final int mMinBitmapSizeBytes;
        public final int mMaxBitmapSizeBytes;

        public BitmapPrepareConsumer(
                Consumer<CloseableReference<CloseableImage>> consumer,
                int minBitmapSizeBytes,
                int maxBitmapSizeBytes) {
            super(consumer);
            mMinBitmapSizeBytes = minBitmapSizeBytes;
            mMaxBitmapSizeBytes = maxBitmapSizeBytes;
        }

        @Override
        public void onNewResultImpl(Object result, int status) {
            CloseableReference newResult = (CloseableReference) result;
            // A null or already invalid reference is forwarded untouched, so downstream still sees
            // the status, for example a final failure with no image.
            if (newResult == null || !newResult.isValid()) {
                getConsumer().onNewResult(newResult, status);
                return;
            }
            CloseableImage image = (CloseableImage) newResult.get();
            // Only open static bitmaps are considered. Any other image type, and any closed image,
            // goes straight through.
            if (image.isClosed() || !(image instanceof CloseableStaticBitmap)) {
                getConsumer().onNewResult(newResult, status);
                return;
            }
            Bitmap bitmap = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
            if (bitmap == null) {
                getConsumer().onNewResult(newResult, status);
                return;
            }
            // The byte size is row stride times height. For example, rows of 1,600 bytes and a
            // height of 400 give 640,000 bytes. The row stride can be larger than width times
            // bytes per pixel.
            final int bitmapSize = bitmap.getRowBytes() * bitmap.getHeight();
            // Both bounds are inclusive. With a minimum of 0 and a maximum of 1,000,000, the
            // 640,000-byte bitmap is prepared, while one of 1,000,001 bytes is not.
            if (bitmapSize >= mMinBitmapSizeBytes && bitmapSize <= mMaxBitmapSizeBytes) {
                bitmap.prepareToDraw();
            }
            // Every path ends in a single onNewResult call with the original reference and status,
            // so this consumer never drops or replaces a result.
            getConsumer().onNewResult(newResult, status);
        }
    }
}
