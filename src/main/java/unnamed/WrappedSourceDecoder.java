/*
 * Decoder that accepts every source and decodes the ByteBuffer of a ByteBufferSource with the held
 * decoder, ignoring the requested size and options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class WrappedSourceDecoder implements DataDecoder {
    public final ImageDecoder2 decoder;

    public WrappedSourceDecoder(ImageDecoder2 imageDecoder) {
        this.decoder = imageDecoder;
    }

    @Override
    public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull Options2 options2) throws IOException {
        return ImageDecoderUtils.decode(((ByteBufferSource) source).getByteBuffer(), this.decoder);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options2 options2) throws IOException {
        // Claims every source, so anything other than a ByteBufferSource fails with a
        // ClassCastException in decode.
        return true;
    }
}
