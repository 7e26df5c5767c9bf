package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifImageHeaderParser implements ImageHeaderParser {
  @Override
  public int a(@NonNull InputStream is, @NonNull StoreAccessor byteArrayPool) throws IOException {
    // A missing Orientation tag reads as 1; a stored 0 is returned as -1.
    int orientation = (new ExifInterface(is)).getAttributeInt("Orientation", 1);
    if (orientation == 0) {
      orientation = -1;
    }

    return orientation;
  }

  @Override
  @NonNull
  public ImageType b(@NonNull ByteBuffer byteBuffer) {
    // Never recognises an image type, from buffers or from streams.
    return ImageType.UNKNOWN;
  }

  @Override
  @NonNull
  public ImageType c(@NonNull InputStream is) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int d(@NonNull ByteBuffer byteBuffer, @NonNull StoreAccessor byteArrayPool) throws IOException {
    // Wraps the buffer as a stream and reuses the stream path.
    return a(new ByteBufferStreams.ByteBufferInput(byteBuffer), byteArrayPool);
  }
}
