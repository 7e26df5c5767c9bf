package unnamed;

/**
 * Memory-cache lookup stage of the "pipe_ui" pipeline.
 */
public class BitmapMemoryCacheGetProducer extends BaseProducer {
    public BitmapMemoryCacheGetProducer(BitmapCache<LabeledItem, CachedImage> memoryCache, KeyProvider keyProvider, ImageProducer<ClosableHandle<CachedImage>> producer) {
        super(memoryCache, keyProvider, producer);
    }

    @Override
    public String getPipelineName() {
        return "pipe_ui";
    }

    @Override
    public String getProducerName() {
        return "BitmapMemoryCacheGetProducer";
    }

    @Override
    public ResultConsumer<ClosableHandle<CachedImage>> wrapConsumer(ResultConsumer<ClosableHandle<CachedImage>> consumer, LabeledItem key, boolean isEnabled) {
        // The consumer is passed through unwrapped, so this stage adds no handling to results.
        return consumer;
    }
}
