package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/** Represents the producer that fetches a local file to an encoded image. */
public class LocalFileFetchProducer extends BaseLocalFetchProducer {
  public LocalFileFetchProducer(
          Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
    super(executor, pooledByteBufferFactory);
  }

  @Override
  public String getProducerName() {
    return "LocalFileFetchProducer";
  }

  @Override
  public EncodedImage fetchImage(ImageRequest pImageRequest) throws IOException {
    String path;
    // The path is the string form of pImageRequest.a(). A missing file throws
    // FileNotFoundException to the caller. The stream is wrapped for Sentry file I/O tracking.
    InputStream is = SentryFileInputStream.Factory.create(new FileInputStream(path = pImageRequest.a().toString()), path);
    int length = (int) pImageRequest.a().length();
    return getEncodedImage(is, length);
  }
}
