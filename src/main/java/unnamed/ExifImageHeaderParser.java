/*
 * Glide header parser that reads only orientation, using ExifInterface on the stream. Both type
 * queries report UNKNOWN, which leaves the image type to other parsers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifImageHeaderParser implements ImageHeaderParser {
  @Override
  public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
    // A missing tag yields 1, normal orientation. An explicit 0, undefined in EXIF, is mapped to
    // -1, Glide's unknown-orientation value.
    int orientation = (new ExifInterface(is)).getAttributeInt("Orientation", 1);
    if (orientation == 0) {
      orientation = -1;
    }

    return orientation;
  }

  @Override
  @NonNull
  public ImageType getType(@NonNull ByteBuffer byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @Override
  @NonNull
  public ImageType getType(@NonNull InputStream is) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool byteArrayPool) throws IOException {
    // The buffer is wrapped as a stream so both overloads share one reading path.
    return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
  }
}
