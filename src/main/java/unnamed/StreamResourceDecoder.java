/*
 * Resource decoder that treats every source as an InputStream and passes it, with the size and
 * options, to the stream decoder.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class StreamResourceDecoder implements ResourceDecoder {
	public final ResourceDecoderDelegate streamDecoder;
	public final StoreAccessor arrayPool;


	public StreamResourceDecoder(ResourceDecoderDelegate streamDecoder, StoreAccessor arrayPool) {
		this.streamDecoder = streamDecoder;
		this.arrayPool = arrayPool;
	}


	@Override
	public Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options)
			throws IOException {
		// A source that is not an InputStream throws ClassCastException.
		return streamDecoder.decode((InputStream) source, width, height, options);
	}


	@Override
	public boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
		// Throws NullPointerException when no stream decoder was given or the option is missing.
		Objects.requireNonNull(streamDecoder);
		options.get(ResourceDecoderDelegate.OPTION).booleanValue();
		return false;
	}
}
