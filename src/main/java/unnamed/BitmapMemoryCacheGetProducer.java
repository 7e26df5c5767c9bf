/*
 * Plugs a variant of Fresco's bitmap memory cache producer into the image pipeline. Lookups still
 * go through the base class, but wrapConsumer returns the downstream consumer unchanged, so
 * results from the next producer skip the wrapping the base class would otherwise put around them.
 */
package unnamed;

import com.facebook.imagepipeline.producers.BitmapMemoryCacheProducer;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.producers.Consumer;

public class BitmapMemoryCacheGetProducer extends BitmapMemoryCacheProducer {
    public BitmapMemoryCacheGetProducer(MemoryCache<CacheKey, CloseableImage> memoryCache, CacheKeyFactory keyProvider, Producer<CloseableReference<CloseableImage>> producer) {
        super(memoryCache, keyProvider, producer);
    }

    @Override
    public String getOriginSubcategory() {
        // Reported as the origin subcategory for images this producer serves.
        return "pipe_ui";
    }

    @Override
    public String getProducerName() {
        return "BitmapMemoryCacheGetProducer";
    }

    @Override
    public Consumer<CloseableReference<CloseableImage>> wrapConsumer(Consumer<CloseableReference<CloseableImage>> consumer, CacheKey key, boolean isEnabled) {
        return consumer;
    }
}
