/*
 * Adapts a ByteBuffer source to the delegate decoder by wrapping it in
 * ResourceCodec.ByteBufferInput and passing the requested size and options through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Object> {

    public final ResourceDecoderDelegate decoder;

    public ByteBufferDecoder(ResourceDecoderDelegate decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options2 options) throws IOException {
        // A new wrapper is built around the buffer on each call, and width and height reach the
        // delegate exactly as given.
        return decoder.decode(new ResourceCodec.ByteBufferInput(source), width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options2 options) throws IOException {
        // The option must be present, but the source is never handled
        options.get(ResourceDecoderDelegate.OPTION_FLAG).booleanValue();
        return false;
    }
}
