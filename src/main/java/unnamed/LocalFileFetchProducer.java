package unnamed;

import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/** Represents the producer that fetches a local file to an encoded image. */
public class LocalFileFetchProducer extends LocalFetchProducer {
  public LocalFileFetchProducer(
          Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
    super(executor, pooledByteBufferFactory);
  }

  @Override
  public String getProducerName() {
    return "LocalFileFetchProducer";
  }

  @Override
  public EncodedImage getEncodedImage(ImageRequest pImageRequest) throws IOException {
    String path;
    // The path is the string form of pImageRequest.getSourceFile(). A missing file throws
    // FileNotFoundException to the caller. The stream is wrapped for Sentry file I/O tracking.
    InputStream is = SentryFileInputStream.Factory.create(new FileInputStream(path = pImageRequest.getSourceFile().toString()), path);
    int length = (int) pImageRequest.getSourceFile().length();
    return getEncodedImage(is, length);
  }
}
