/*
 * Builds an image-pipeline configuration once, in the constructor, from a Builder plus fixed
 * defaults, and exposes each part through the PipelineSettingsSource getters. The Builder supplies
 * the context, the config builder, the enabled flag and a MessageCodecs object, and every other
 * component is created here. Most components are new per instance, but the bitmap source and the
 * format decoder are lazily created singletons shared under their class locks. Several getters
 * return null, false or 0, so those features are simply not provided.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.common.memory.PooledByteBuffer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class PipelineSettings implements PipelineSettingsSource {
    public static PipelineSettings.Empty EMPTY = new PipelineSettings.Empty(null);
    public final ValueSupplier<CacheParams> bitmapMemoryCache;
    public final boolean bitmapPrepareEnabled;
    public final FetchStateSource cacheKeyFactory;
    public final ImageDecoders imageDecoders;
    public final HandoffQueue threadHandoffProducerQueue;
    public final Context context;
    public final boolean downsampleEnabled;
    public final Set<RequestEventListener> requestListeners;
    public final Set<RequestEventListener2> requestListenerSet;
    public final ValueSupplier<CacheParams> encodedMemoryCache;
    public final AppExecutors decodeBufferSize;
    public final BitmapSource platformBitmapFactory;
    public final PoolProvider poolFactory;
    public final FormatDecoder pngDecoder;
    public final TrimmableRegistry memoryTrimmableRegistry;
    public final PipelineConfig config;
    public final KeyedCache.TrimStrategy encodedCacheKeyFactory;
    public final MessageCodecs executorSupplier;
    public final CacheStatsTracker imageCacheStatsTracker;
    public final DiskCacheSettings smallImageDiskCache;
    public final ValueSupplier<Boolean> prepareToDraw;
    public final DiskCacheSettings mainDiskCache;

    public PipelineSettings(PipelineSettings.Builder builder, ConfigFlagSupplier empty) {
        Tracing.isTracing();
        this.config = new PipelineConfig(builder.configBuilder, null);
        // "activity" is the Context.ACTIVITY_SERVICE name. requireNonNull makes a missing service
        // fail here with a NullPointerException instead of somewhere later.
        Object systemService = builder.context.getSystemService("activity");
        Objects.requireNonNull(systemService);
        ActivityManager activityManager = (ActivityManager) systemService;
        this.encodedMemoryCache = new ActivityCacheParamsSupplier(activityManager);
        this.encodedCacheKeyFactory = new DefaultTrimStrategy();
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        DefaultBitmapSource bitmapSource;
        // Creates the shared instance lazily while holding the class lock, so concurrent
        // constructors receive the same object rather than each creating one.
        synchronized (DefaultBitmapSource.class) {
            if (DefaultBitmapSource.instance == null) {
                DefaultBitmapSource.instance = new DefaultBitmapSource();
            }
            bitmapSource = DefaultBitmapSource.instance;
        }
        this.platformBitmapFactory = bitmapSource;
        Objects.requireNonNull(builder.context);
        this.context = builder.context;
        this.memoryTrimmableRegistry = new TrimmableRegistryImpl(new RegistryOptions());
        this.bitmapMemoryCache = new DefaultCacheParamsSupplier();
        DefaultFormatDecoder formatDecoder;
        // Uses the same lazy class-locked pattern as the bitmap source, so every settings instance
        // shares one decoder.
        synchronized (DefaultFormatDecoder.class) {
            if (DefaultFormatDecoder.instance == null) {
                DefaultFormatDecoder.instance = new DefaultFormatDecoder();
            }
            formatDecoder = DefaultFormatDecoder.instance;
        }
        this.pngDecoder = formatDecoder;
        // Passes this before the constructor finishes. The supplier must therefore not read fields
        // that are assigned further down, such as mainDiskCache or poolFactory, until construction
        // completes.
        this.prepareToDraw = new ConfigFlagSupplier(this);
        Context context = builder.context;
        DiskCacheSettings diskCache;
        // The finally block runs the trailing Tracing call even if DiskCacheSettings throws. The
        // exception still propagates, so no settings object is produced.
        try {
            Tracing.isTracing();
            diskCache = new DiskCacheSettings(new DiskCacheSettings.Builder(context, null));
        } finally {
            Tracing.isTracing();
        }
        this.mainDiskCache = diskCache;
        this.imageDecoders = DefaultImageDecoders.getInstance();
        Tracing.isTracing();
        this.cacheKeyFactory = new HttpUrlFetcher(30000);
        Tracing.isTracing();
        this.poolFactory = new PoolProvider(new PoolSettings(new PoolSettings.Builder(null), null));
        this.threadHandoffProducerQueue = new DefaultHandoffQueue();
        this.requestListeners = new HashSet<>();
        this.requestListenerSet = new HashSet<>();
        this.downsampleEnabled = true;
        // Both disk-cache getters return this one DiskCacheSettings object, not two separate
        // caches.
        this.smallImageDiskCache = this.mainDiskCache;
        // Must come after poolFactory is assigned, because it reads that object's thread count.
        this.decodeBufferSize = new DnsRequestConfig(this.poolFactory.getThreadCount());
        // Copied from the builder, so it keeps the builder's default of true unless the caller
        // changed it.
        this.bitmapPrepareEnabled = builder.enabled;
        this.executorSupplier = builder.poolFactory;
        this.imageCacheStatsTracker = new DefaultCacheStatsTracker();
        Tracing.isTracing();
    }

    @Override
    public FormatDecoder getPngDecoder() {
        return this.pngDecoder;
    }

    @Override
    public ImageDecoders getImageDecoders() {
        return this.imageDecoders;
    }

    @Override
    public ResultListener3 getResultListener() {
        return null;
    }

    @Override
    public PipelineConfig getConfig() {
        return this.config;
    }

    @Override
    public AppExecutors getDecodeBufferSize() {
        return this.decodeBufferSize;
    }

    @Override
    public Set<RequestEventListener2> getRequestListenerSet() {
        // Returns a read-only view rather than a copy. The set is created empty and this class
        // never adds to it.
        return Collections.unmodifiableSet(this.requestListenerSet);
    }

    @Override
    public ValueSupplier<Boolean> getPrepareToDraw() {
        return this.prepareToDraw;
    }

    /**
     * Returns null, as several getters below also do, meaning that part is not supplied. Callers
     * must handle null.
     */
    @Override
    public KeyedCache<LabeledItem, PooledByteBuffer> getEncodedCache() {
        return null;
    }

    @Override
    public CountingCache.EntryObserver<LabeledItem> getEntryObserver() {
        return null;
    }

    @Override
    public boolean isExtraFlagEnabled() {
        // Always false for these settings.
        return false;
    }

    @Override
    public ExecutorHolder getExecutorHolder() {
        return null;
    }

    @Override
    public Integer getTranscoderType() {
        return null;
    }

    @Override
    public TranscoderFactory getTranscoderFactory() {
        return null;
    }

    @Override
    public DecoderOverride getDecoderOverride() {
        return null;
    }

    @Override
    public boolean isBitmapPrepareEnabled() {
        return bitmapPrepareEnabled;
    }

    @Override
    public ValueSupplier<CacheParams> getEncodedMemoryCache() {
        return encodedMemoryCache;
    }

    @Override
    public ItemCreator getItemCreator() {
        return null;
    }

    @Override
    public ValueSupplier<CacheParams> getBitmapMemoryCache() {
        return bitmapMemoryCache;
    }

    @Override
    public PoolProvider getPoolFactory() {
        return poolFactory;
    }

    @Override
    public int getExtraOption() {
        // Always 0 for these settings.
        return 0;
    }

    @Override
    public TrimmableRegistry getMemoryTrimmableRegistry() {
        return memoryTrimmableRegistry;
    }

    @Override
    public MessageCodecs getExecutorSupplier() {
        return executorSupplier;
    }

    @Override
    public CacheStatsTracker getImageCacheStatsTracker() {
        return imageCacheStatsTracker;
    }

    @Override
    public BitmapSource getPlatformBitmapFactory() {
        return platformBitmapFactory;
    }

    @Override
    public boolean isDownsampleEnabled() {
        return downsampleEnabled;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FetchStateSource getCacheKeyFactory() {
        return cacheKeyFactory;
    }

    @Override
    public DiskCacheSettings getMainDiskCache() {
        return mainDiskCache;
    }

    @Override
    public Set<RequestEventListener> getRequestListeners() {
        // A read-only view over a set that starts empty, the same as getRequestListenerSet.
        return Collections.unmodifiableSet(requestListeners);
    }

    @Override
    public KeyedCache.TrimStrategy getEncodedCacheKeyFactory() {
        return encodedCacheKeyFactory;
    }

    @Override
    public HandoffQueue getThreadHandoffProducerQueue() {
        return threadHandoffProducerQueue;
    }

    @Override
    public DiskCacheSettings getSmallImageDiskCache() {
        return smallImageDiskCache;
    }

    public static class Empty {

        public Empty(ConfigFlagSupplier marker) {

        }
    }

    /**
     * Collects the inputs the settings constructor reads. Both enabled and poolFactory are public
     * and mutable, with defaults of true and a new MessageCodecs, until the settings are built.
     */
    public static class Builder {
        /**
         * Created with this builder as its argument, and later handed to the PipelineConfig
         * constructor.
         */
        public final PipelineConfig.Builder configBuilder = new PipelineConfig.Builder(this);
        public boolean enabled = true;
        public MessageCodecs poolFactory = new MessageCodecs();
        public final Context context;

        public Builder(Context context, ConfigFlagSupplier marker) {
            // Rejects a null context here, before PipelineSettings reads it for the system
            // service.
            Objects.requireNonNull(context);
            this.context = context;
        }
    }
}
