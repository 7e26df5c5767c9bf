/*
 * Decodes ByteBuffer sources through the platform ImageDecoder, which needs API 28. decode wraps
 * the buffer in an ImageDecoder.Source and passes width, height and options to a shared
 * BitmapImageDecoderResourceDecoder, returning that decoder's result.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferImageDecoder implements ResourceDecoder {

    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                                   @NonNull Options options) throws IOException {
        // Callers must pass a ByteBuffer; any other source fails this cast.
        ByteBuffer byteBuffer = (ByteBuffer)source;
        ImageDecoder.Source decodeSource = ImageDecoder.createSource(byteBuffer);
        return decoder.decode(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts every source, whatever its type or the options.
        return true;
    }
}
