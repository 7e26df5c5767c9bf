/*
 * Runs a primary encoded-image producer and switches to a fallback producer when the primary fails
 * or ends with an invalid image. produceResults wraps the caller's consumer in FallbackConsumer,
 * which filters the primary's results. The fallback is handed the unwrapped consumer, so its
 * results pass straight through.
 */
package unnamed;

import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Objects;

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
  public void produceResults(Consumer<EncodedImage> paramConsumer, ProducerContext paramProducerContext) {
    FallbackConsumer fallbackConsumer = new FallbackConsumer(paramConsumer, paramProducerContext);
    primaryProducer.produceResults(fallbackConsumer, paramProducerContext);
  }

  public class FallbackConsumer
      extends DelegatingConsumer
  {
    public ProducerContext producerContext;

    public FallbackConsumer(Consumer paramProducerContext,  ProducerContext socketConsumer)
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
        boolean isLast = BaseConsumer.isLast(paramInt);
        Objects.requireNonNull(localImageRequest);
        boolean bool1 = EncodedImage.isValid(encodedImage);
        // A non-null result goes downstream when it is valid, or when the request enables local
        // thumbnail previews even though it isn't; otherwise it is dropped here.
        if ((encodedImage != null) && (bool1 || localImageRequest.getLocalThumbnailPreviewsEnabled())) {
          // Only a valid final result keeps its status unchanged; any other forwarded result has
          // its lowest status bit cleared, which is the bit BaseConsumer.isLast checks.
          if ((isLast) && (bool1)) {
            getConsumer().onNewResult(encodedImage, paramInt);
          } else {
            // forwarded as an intermediate result
            getConsumer().onNewResult(encodedImage, paramInt & 0xFFFFFFFE);
          }
        }
        // an unusable final result is dropped and the fallback producer takes over
        if ((isLast) && (!bool1)) {
          if (encodedImage != null) {
            encodedImage.close();
          }
          fallbackProducer.produceResults(getConsumer(), producerContext);
        }
      }
    }

    @Override
    public void onFailureImpl(Throwable paramThrowable) {
      // A primary failure is not passed downstream; the fallback producer is started with the same
      // context instead.
      fallbackProducer.produceResults(getConsumer(), producerContext);
    }
  }
}
