package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Objects;

/**
 * Asks the primary producer first and switches to the fallback when the primary fails or its final
 * result is not a valid image.
 */
public class FallbackProducer
    implements Producer<EncodedImage>
{
  public final Producer<EncodedImage> fallbackProducer;
  public final Producer<EncodedImage> primaryProducer;

  public FallbackProducer(Producer<EncodedImage> paramProducer1, Producer<EncodedImage> paramProducer2)
  {
    primaryProducer = paramProducer1;
    fallbackProducer = paramProducer2;
  }

  @Override
  public void produce(Consumer2<EncodedImage> paramConsumer, ProducerContext paramProducerContext) {
    FallbackConsumer fallbackConsumer = new FallbackConsumer(paramConsumer, paramProducerContext);
    primaryProducer.produce(fallbackConsumer, paramProducerContext);
  }

  public class FallbackConsumer
      extends DelegatingConsumer
  {
    public ProducerContext producerContext;

    public FallbackConsumer(Consumer2 paramProducerContext,  ProducerContext socketConsumer)
    {
      super(paramProducerContext);
      this.producerContext = socketConsumer;
    }

    @Override
    public void onNewResultImpl(Object paramEncodedImage, int paramInt)
    {
      EncodedImage encodedImage = (EncodedImage)paramEncodedImage;

      {
        ImageRequest localImageRequest = producerContext.getImageRequest();
        boolean isLast = ConsumerFlags.isLast(paramInt);
        Objects.requireNonNull(localImageRequest);
        boolean bool1 = StringFormatter.isValidImage(encodedImage);
        // When the request's f flag is set, invalid images are still forwarded, as intermediate
        // results.
        if ((encodedImage != null) && (bool1 || localImageRequest.f)) {
          if ((isLast) && (bool1)) {
            consumer.onNewResult(encodedImage, paramInt);
          } else {
            // forwarded as an intermediate result
            consumer.onNewResult(encodedImage, paramInt & 0xFFFFFFFE);
          }
        }
        // an unusable final result is dropped and the fallback producer takes over
        if ((isLast) && (!bool1)) {
          if (encodedImage != null) {
            encodedImage.close();
          }
          // The fallback gets the outer consumer, not this wrapper, so its results and failures
          // pass straight through with no further fallback.
          fallbackProducer.produce(consumer, producerContext);
        }
      }
    }

    @Override
    public void onFailureImpl(Throwable paramThrowable) {
      // The primary's failure is not forwarded, so the consumer sees only the fallback's outcome.
      fallbackProducer.produce(consumer, producerContext);
    }
  }
}
