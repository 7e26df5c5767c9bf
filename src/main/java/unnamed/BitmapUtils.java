/*
 * Static bitmap helpers: reading an image's size and color space without decoding its pixels,
 * mapping a Bitmap.Config to bytes per pixel, and measuring a bitmap's byte size. decodeImageSize
 * borrows its scratch buffers from a shared pool of up to 12.
 */
package unnamed;

import com.facebook.imageutils.ImageMetaData;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.core.util.Pools;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BitmapUtils {
	public static final Pools.SynchronizedPool<ByteBuffer> BUFFER_POOL = new Pools.SynchronizedPool<>(12);

	public static ImageMetaData decodeImageSize(InputStream inputStream) {
		Objects.requireNonNull(inputStream);
		ByteBuffer byteBuffer = BUFFER_POOL.acquire();
		// When the pool is empty, a fresh 16384-byte buffer is used instead. That buffer is
		// offered back to the pool afterwards, the same as a pooled one.
		if (byteBuffer == null) {
			byteBuffer = ByteBuffer.allocate(16384);
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only decoding reads just the header, so decodeStream allocates no pixel memory
		// and only the out fields are filled.
		options.inJustDecodeBounds = true;

		ImageMetaData imageSize;
		try {
			options.inTempStorage = byteBuffer.array();
			BitmapFactory.decodeStream(inputStream, null, options);
			ColorSpace colorSpace = options.outColorSpace;
			int width = options.outWidth;
			int height = options.outHeight;
			imageSize = new ImageMetaData(width, height, colorSpace);
		} finally {
			BUFFER_POOL.release(byteBuffer);
		}

		return imageSize;
	}

	public static int getBytesPerPixel(Bitmap.Config config) {
		switch (config) {
			case ARGB_8888:
				return 4;
			case ALPHA_8:
				return 1;
			case ARGB_4444:
			case RGB_565:
				return 2;
			case RGBA_F16:
				return 8;
			// HARDWARE bitmaps are counted at 4 bytes per pixel, the same as ARGB_8888.
			case HARDWARE:
				return 4;
			default:
				throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
		}
	}

	@SuppressLint({"NewApi"})
	public static int getBitmapSize(Bitmap bitmap) {
		// A null bitmap counts as 0 bytes. If getAllocationByteCount throws a
		// NullPointerException, the size falls back to getByteCount.
		if (bitmap == null) {
			return 0;
		} else {
			try {
				return bitmap.getAllocationByteCount();
			} catch (NullPointerException e) {
				return bitmap.getByteCount();
			}
		}
	}
}
