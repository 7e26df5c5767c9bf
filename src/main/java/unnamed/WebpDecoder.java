/*
 * Decodes animated WebP images for Glide's pipeline through the platform ImageDecoder, which needs
 * API 28. Two nested decoders accept an InputStream or a ByteBuffer. Each first checks the header
 * with the shared parsers, then turns the input into an ImageDecoder source for decodeAnimated.
 * The result is wrapped in a Resource that Glide can size and recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP images into {@link AnimatedImageDrawable}s.
 */
@RequiresApi(28)
public final class WebpDecoder {

    /**
     * Header parsers used by both nested decoders to detect animated WebP.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Byte array pool used only when reading headers from a stream.
     */
    public final ArrayPool pool;

    public WebpDecoder(List<ImageHeaderParser> parsers, ArrayPool byteBufferPool) {
        this.parsers = parsers;
        pool = byteBufferPool;
    }

    public Resource<Drawable> decodeAnimated(
            @NonNull ImageDecoder.Source source, int width, int height,
            @NonNull Options options) throws IOException {
        // The listener applies the requested width, height and options while the header is
        // decoded.
        ImageDecoder.OnHeaderDecodedListener decodeListener =
                new DefaultOnHeaderDecodedListener(width, height, options);
        Drawable result = ImageDecoder.decodeDrawable(source, decodeListener);
        // Any drawable that is not animated fails with IOException rather than being returned.
        if (result instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) result);
        } else {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
        }
    }

    /**
     * Holds the decoded drawable for Glide, which reads its size for cache accounting and calls
     * recycle when releasing it.
     */
    public static final class DrawableResource implements Resource<Drawable> {

        @NonNull
        public final AnimatedImageDrawable drawable;

        public DrawableResource(@NonNull AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public Drawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Estimates width × height × 4 bytes for ARGB_8888, doubled; a 100 × 50 animation
            // counts as 100 × 50 × 4 × 2 = 40,000 bytes.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and detaches any animation callbacks so they no longer fire.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

        public final WebpDecoder decoder;

        public StreamDecoder(WebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options)
                throws IOException {
            // The pool lets header parsing borrow byte arrays while reading the stream.
            return ImageHeaderParserUtils.getType(decoder.parsers, source, decoder.pool)
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull InputStream source,
                int width,
                int height,
                @NonNull Options options)
                throws IOException {
            // Reads the whole stream into a ByteBuffer first, so ImageDecoder is given a buffer
            // source rather than the stream.
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return decoder.decodeAnimated(decodeSource, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

        public final WebpDecoder decoder;

        public ByteBufferDecoder(WebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
                throws IOException {
            // Buffer sources parse headers without the array pool.
            return ImageHeaderParserUtils.getType(decoder.parsers, source)
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
                throws IOException {
            // The buffer is used directly as the decode source, with no copy made here.
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
            return decoder.decodeAnimated(decodeSource, width, height, options);
        }
    }
}
