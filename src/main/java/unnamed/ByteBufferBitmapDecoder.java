package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a downsampler;

    public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options2) throws IOException {
        // The source must be a ByteBuffer, or this throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.downsampler;
        return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.a(byteBuffer, downsampler.d, downsampler.c),
                width, height, options2, com.bumptech.glide.load.resource.bitmap.a.l);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options2 options2) throws IOException {
        // This accepts every source. The getClass call only fails when downsampler is null.
        this.downsampler.getClass();
        return true;
    }
}
