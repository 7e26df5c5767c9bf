/*
 * Adapts Glide's Downsampler to ByteBuffer sources. decode casts the source and passes the
 * requested width, height and options straight through, and handles accepts every source it is
 * offered.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options2) throws IOException {
        // A source that is not a ByteBuffer fails here with ClassCastException, because handles
        // never filters sources out.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        return downsampler.decode(byteBuffer,
                width, height, options2);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options2) throws IOException {
        // The only effect is a NullPointerException if no downsampler was supplied.
        this.downsampler.getClass();
        return true;
    }
}
