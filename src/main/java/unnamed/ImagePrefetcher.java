/*
 * Turns image requests into Fresco data sources. prefetch asks the producer sequence factory for
 * the decoded-image sequence and passes it to submitPrefetch. submitPrefetch merges listeners,
 * optionally verifies the caller context, settles the request level, and wraps the producer with a
 * fresh SettableProducerContext in a data source. An exception in either step comes back as an
 * immediately failed data source instead of being thrown. Each submission takes a new request id
 * from requestIdCounter.
 */
package unnamed;

import com.facebook.imagepipeline.datasource.CloseableProducerToDataSourceAdapter;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.callercontext.CallerContextVerifier;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.listener.ForwardingRequestListener;
import com.facebook.imagepipeline.listener.ForwardingRequestListener2;
import com.facebook.datasource.DataSource;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSources;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.facebook.imagepipeline.producers.InternalRequestListener;
import com.facebook.common.util.UriUtil;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public class ImagePrefetcher {
    public final ProducerSequenceFactory producerSequenceFactory;
    public final RequestListener requestListener;
    public final RequestListener2 requestListenerSet;
    public final MemoryCache<CacheKey, CloseableImage> bitate;
    public final MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache;
    public final Supplier<Boolean> isPrefetchEnabled;
    /**
     * getAndIncrement hands out ids "0", "1", "2" and so on in submission order, and the ids stay
     * distinct even across threads.
     */
    public AtomicLong requestIdCounter = new AtomicLong();
    public final ImagePipelineConfigInterface config;
    public final Supplier<Boolean> unusedFlag;
    public final ProducerListener2 producerListener;
    public final Supplier<Boolean> prefetchEnabledSupplier;
    public final CallerContextVerifier remoteImageCalculator;

    static {
        new CancellationException("Prefetching is not enabled");
    }

    public ImagePrefetcher(
            ProducerSequenceFactory producerSequenceFactory,
            Set<RequestListener> requestListeners,
            Set<RequestListener2> requestListenerSets,
            Supplier<Boolean> prefetchEnabledSupplier,
            MemoryCache<CacheKey, CloseableImage> bitateMemoryCache,
            MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache,
            BufferedDiskCache mainDiskCache,
            BufferedDiskCache smallDiskCache,
            ProducerListener2 producerListener,

            ThreadHandoffProducerQueue executorQueue,
            Supplier<Boolean> isPrefetchEnabledSupplier,
            Supplier<Boolean> unusedFlag,
            CallerContextVerifier remoteImageCalculator,
            ImagePipelineConfigInterface config) {
        this.producerSequenceFactory = producerSequenceFactory;
        // Each listener set is wrapped once, so a single object forwards events to every
        // registered listener.
        this.requestListener = new ForwardingRequestListener(requestListeners);
        this.requestListenerSet = new ForwardingRequestListener2(requestListenerSets);
        this.prefetchEnabledSupplier = prefetchEnabledSupplier;
        this.bitate = bitateMemoryCache;
        this.encodedMemoryCache = encodedMemoryCache;
        this.producerListener = producerListener;
        this.isPrefetchEnabled = isPrefetchEnabledSupplier;
        this.unusedFlag = null;
        this.remoteImageCalculator = remoteImageCalculator;
        this.config = config;
    }

    public DataSource<CloseableReference<CloseableImage>> prefetch(ImageRequest imageRequest, Object obj, ImageRequest.RequestLevel requestLevel, RequestListener imageRequestListener, String uiComponentId) {
        try {
            // An exception while building the producer sequence is caught below, so callers always
            // get a DataSource.
            return submitPrefetch(this.producerSequenceFactory.getDecodedImageProducerSequence(imageRequest), imageRequest, requestLevel, obj, imageRequestListener, uiComponentId);
        } catch (Exception e) {
            return DataSources.immediateFailedDataSource(e);
        }
    }

    public final <T> DataSource<CloseableReference<T>> submitPrefetch(Producer<CloseableReference<T>> producer, ImageRequest imageRequest, ImageRequest.RequestLevel requestLevel, Object obj, RequestListener imageRequestListener2, String uiComponentId) {
        RequestListener imageRequestListener;
        FrescoSystrace.isTracing();

        // The shared forwarding listener always comes first, followed by the caller's listener and
        // then imageRequest.getRequestListener(). Each is added only when non-null.
        if (imageRequestListener2 == null) {
            if (imageRequest.getRequestListener() == null) {
                imageRequestListener = this.requestListener;
            } else {
                imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequest.getRequestListener());
            }
        } else if (imageRequest.getRequestListener() == null) {
            imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequestListener2);
        } else {
            imageRequestListener = new ForwardingRequestListener(this.requestListener, imageRequestListener2, imageRequest.getRequestListener());
        }
        // Combines the merged per-request listener with the shared RequestListener2 set, and the
        // result is passed both to the context and to the adapter.
        InternalRequestListener internalListener = new InternalRequestListener(imageRequestListener, this.requestListenerSet);
        if (this.remoteImageCalculator != null) {
            // This call sits outside the try below, so an exception from the verifier escapes
            // submitPrefetch; prefetch still catches it.
            this.remoteImageCalculator.verifyCallerContext(obj, false);
        }
        try {
            // getMax keeps whichever of the request's lowest permitted level and the caller's
            // level is higher, so the caller cannot go below the request's floor.
            ImageRequest.RequestLevel levelOf = ImageRequest.RequestLevel.getMax(imageRequest.getLowestPermittedRequestLevel(), requestLevel);
            // The boolean expression is true when progressive rendering is on or the source is not
            // a network URI. A local file URI therefore yields true even when progressive
            // rendering is off.
            SettableProducerContext producerContext = new SettableProducerContext(imageRequest, String.valueOf(this.requestIdCounter.getAndIncrement()), uiComponentId, internalListener, obj, levelOf, false, imageRequest.getProgressiveRenderingEnabled() || !UriUtil.isNetworkUri(imageRequest.getSourceUri()), imageRequest.getPriority(), this.config);
            FrescoSystrace.isTracing();
            // The adapter runs the producer with this context and reports through
            // internalListener; the returned source delivers the result.
            DataSource<CloseableReference<T>> dataSource = CloseableProducerToDataSourceAdapter.create(producer, producerContext, internalListener);
            FrescoSystrace.isTracing();
            return dataSource;
        } catch (Exception e) {
            // Failures while building the context or the adapter become a failed DataSource, so
            // this block does not throw.
            return DataSources.immediateFailedDataSource(e);
        } finally {
            FrescoSystrace.isTracing();
        }
    }
}
