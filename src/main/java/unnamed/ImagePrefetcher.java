package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Turns image requests into producer-backed data sources, combining caller and request listeners
 * with the shared ones.
 */
public class ImagePrefetcher {
    public final ProducerSequenceFactory producerSequenceFactory;
    public final RequestListener requestListener;
    public final ProducerRequestListener requestListenerSet;
    public final MemoryCache<LabeledItem, CloseableImage> bitate;
    public final MemoryCache<LabeledItem, PooledByteBuffer> encodedMemoryCache;
    public final ValueSupplier<Boolean> isPrefetchEnabled;
    public AtomicLong requestIdCounter = new AtomicLong();
    public final PipelineConfig config;
    public final ValueSupplier<Boolean> unusedFlag;
    public final ProducerListener producerListener;
    public final ValueSupplier<Boolean> prefetchEnabledSupplier;
    public final ResultListener3 remoteImageCalculator;

    static {
        new CancellationException("Prefetching is not enabled");
    }

    public ImagePrefetcher(
            ProducerSequenceFactory producerSequenceFactory,
            Set<RequestListener> requestListeners,
            Set<ProducerRequestListener> requestListenerSets,
            ValueSupplier<Boolean> prefetchEnabledSupplier,
            MemoryCache<LabeledItem, CloseableImage> bitateMemoryCache,
            MemoryCache<LabeledItem, PooledByteBuffer> encodedMemoryCache,
            DiskCache mainDiskCache,
            DiskCache smallDiskCache,
            ProducerListener producerListener,

            ThreadHandoffQueue executorQueue,
            ValueSupplier<Boolean> isPrefetchEnabledSupplier,
            ValueSupplier<Boolean> unusedFlag,
            ResultListener3 remoteImageCalculator,
            PipelineConfig config) {
        this.producerSequenceFactory = producerSequenceFactory;
        this.requestListener = new ForwardingRequestListener(requestListeners);
        this.requestListenerSet = new ForwardingProducerRequestListener(requestListenerSets);
        this.prefetchEnabledSupplier = prefetchEnabledSupplier;
        this.bitate = bitateMemoryCache;
        this.encodedMemoryCache = encodedMemoryCache;
        this.producerListener = producerListener;
        this.isPrefetchEnabled = isPrefetchEnabledSupplier;
        this.unusedFlag = null;
        this.remoteImageCalculator = remoteImageCalculator;
        this.config = config;
    }

    /**
     * Any exception while building the producer sequence is returned as a failed data source, so
     * callers always receive a DataSource.
     */
    public DataSource<CloseableReference<CloseableImage>> prefetch(ImageRequest imageRequest, Object obj, ImageRequest.RequestLevel requestLevel, RequestListener imageRequestListener, String uiComponentId) {
        try {
            return submitPrefetch(this.producerSequenceFactory.getProducerSequence(imageRequest), imageRequest, requestLevel, obj, imageRequestListener, uiComponentId);
        } catch (Exception e) {
            return AppHolder.failedDataSource(e);
        }
    }

    public final <T> DataSource<CloseableReference<T>> submitPrefetch(Producer<CloseableReference<T>> producer, ImageRequest imageRequest, ImageRequest.RequestLevel requestLevel, Object obj, RequestListener imageRequestListener2, String uiComponentId) {
        RequestListener imageRequestListener;
        Systrace.isTracing();

        // The shared forwarding listener always comes first, followed by the caller's listener and
        // then imageRequest.p. Each is added only when non-null.
        if (imageRequestListener2 == null) {
            if (imageRequest.p == null) {
                imageRequestListener = this.requestListener;
            } else {
                imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequest.p);
            }
        } else if (imageRequest.p == null) {
            imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequestListener2);
        } else {
            imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequestListener2, imageRequest.p);
        }
        InternalRequestListener internalListener = new InternalRequestListener(imageRequestListener, this.requestListenerSet);
        // This is called with false before the context is built, even if building it later fails.
        if (this.remoteImageCalculator != null) {
            this.remoteImageCalculator.onResult(obj, false);
        }
        try {
            // The effective level is the maximum of imageRequest.k and the caller's level.
            ImageRequest.RequestLevel levelOf = ImageRequest.RequestLevel.getMax(imageRequest.k, requestLevel);
            // Ids come from an atomic counter as "0", "1", "2" and so on, staying distinct across
            // threads. The eighth argument is true when imageRequest.e is set or imageRequest.b is
            // not a network URI.
            ProducerContext producerContext = new ProducerContext(imageRequest, String.valueOf(this.requestIdCounter.getAndIncrement()), uiComponentId, internalListener, obj, levelOf, false, imageRequest.e || !UriUtils.isNetworkUri(imageRequest.b), imageRequest.j, this.config);
            Systrace.isTracing();
            ProducerDataSourceAdapter<T> dataSource = new ProducerDataSourceAdapter<>(producer, producerContext, internalListener);
            Systrace.isTracing();
            return dataSource;
        } catch (Exception e) {
            return AppHolder.failedDataSource(e);
        } finally {
            Systrace.isTracing();
        }
    }
}
