/*
 * Fresco transcoder that decodes JPEG or HEIF input to a Bitmap, may downsample it, applies the
 * EXIF rotation or mirroring, and encodes the result in the requested format. canResize and
 * transcode use the same sample-size rule, capped by mMaxBitmapSize and applied only when
 * mResizingEnabled is set. Each failure path returns status 2.
 */
package unnamed;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;
import com.facebook.imagepipeline.transcoder.DownsampleUtil;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.transcoder.JpegTranscoderUtils;
import com.facebook.common.logging.FLog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Matrix;

import java.io.OutputStream;

public class SimpleImageTranscoder implements ImageTranscoder {
   private static final String TAG = "SimpleImageTranscoder";
   public final boolean mResizingEnabled;
   public final int mMaxBitmapSize;

   public SimpleImageTranscoder(boolean resizingEnabled, int maxBitmapSize) {
      mResizingEnabled = resizingEnabled;
      mMaxBitmapSize = maxBitmapSize;
   }

   @Override
   public String getIdentifier() {
      return TAG;
   }

   @Override
   public boolean canResize(EncodedImage encodedImage, RotationOptions resizeOptions, ResizeOptions dimens) {
      // A null RotationOptions falls back to auto-rotate; resizing is reported only when the
      // sample size exceeds 1, because 1 decodes at full size.
      if (resizeOptions == null) {
         resizeOptions = RotationOptions.autoRotate();
      }
      return mResizingEnabled && DownsampleUtil.determineSampleSize(resizeOptions, dimens, encodedImage, mMaxBitmapSize) > 1;
   }

   @Override
   public boolean canTranscode(ImageFormat imageFormat) {
      // Any other input format, PNG and WebP included, is refused.
      return imageFormat == DefaultImageFormats.HEIF || imageFormat == DefaultImageFormats.JPEG;
   }

   @Override
   public ImageTranscodeResult transcode(
         EncodedImage input,
         OutputStream out,
         RotationOptions rotationOptions,
         ResizeOptions resizeOptions,
         ImageFormat outputFormat,
         Integer outputQuality,
         ColorSpace colorSpace) {

      // A null quality becomes 85, and null rotation options become auto-rotate as in canResize.
      int outputQuality2 = (outputQuality != null) ? outputQuality : 85;
      if (rotationOptions == null) {
         rotationOptions = RotationOptions.autoRotate();
      }

      // With resizing off the image always decodes at full size; otherwise a sample size of 2, for
      // example, makes the decoder return half the width and half the height.
      int downSample =
            !mResizingEnabled
                  ? 1
                  : DownsampleUtil.determineSampleSize(rotationOptions, resizeOptions, input, mMaxBitmapSize);

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = downSample;

      Bitmap bmp;
      try {
         bmp = BitmapFactory.decodeStream(input.getInputStream(), null, options);
      } catch (OutOfMemoryError e) {
         FLog.e(TAG, "Out-Of-Memory during transcode", e);
         return new ImageTranscodeResult(2);
      }

      if (bmp == null) {
         FLog.e(TAG, "Couldn't decode the EncodedImage InputStream ! ");
         return new ImageTranscodeResult(2);
      }

      // Parses the metadata so that getExifOrientation below reflects this input.
      input.parseMetaData();
      Matrix transformMatrix = null;
      // Inverted orientations need a mirror as well as a rotation: 2 only mirrors horizontally,
      // while 7, 4 and 5 first rotate by -90, 180 or 90 degrees and then mirror; any other value
      // leaves the bitmap as it is.
      if (JpegTranscoderUtils.INVERTED_EXIF_ORIENTATIONS.contains(input.getExifOrientation())) {
         int orientation = JpegTranscoderUtils.getForceRotatedInvertedExifOrientation(rotationOptions, input);
         transformMatrix = new Matrix();
         if (orientation == 2) {
            transformMatrix.setScale(-1f, 1f);
         } else if (orientation == 7) {
            transformMatrix.setRotate(-90f);
            transformMatrix.postScale(-1f, 1f);
         } else if (orientation == 4) {
            transformMatrix.setRotate(180f);
            transformMatrix.postScale(-1f, 1f);
         } else if (orientation == 5) {
            transformMatrix.setRotate(90f);
            transformMatrix.postScale(-1f, 1f);
         } else {
            transformMatrix = null;
         }
      } else {
         int rotation = JpegTranscoderUtils.getRotationAngle(rotationOptions, input);
         if (rotation != 0) {
            transformMatrix = new Matrix();
            transformMatrix.setRotate(rotation);
         }
      }

      Bitmap transformedBitmap = bmp;
      try {
         // createBitmap allocates a transformed copy, which can also run out of memory and is
         // caught below.
         transformedBitmap =
               transformMatrix == null
                     ? bmp
                     : Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), transformMatrix, false);

         // The output uses the requested format, or JPEG when none is given.
         transformedBitmap.compress(getCompressFormat(outputFormat), outputQuality2, out);

         // Status 0 when the image was downsampled, 1 when it kept its full size.
         return new ImageTranscodeResult(downSample > 1 ? 0 : 1);
      } catch (OutOfMemoryError e) {
         FLog.e(TAG, "Out-Of-Memory during transcode", e);
         return new ImageTranscodeResult(2);
      } finally {
         // Recycling in finally frees both bitmaps on success and on failure; when no matrix was
         // applied they are the same object.
         transformedBitmap.recycle();
         bmp.recycle();
      }
   }

   public static Bitmap.CompressFormat getCompressFormat(ImageFormat outputFormat) {
      // Null and unrecognized formats both encode as JPEG, and every WebP variant maps to WEBP.
      if (outputFormat == null) {
         return Bitmap.CompressFormat.JPEG;
      }
      if (outputFormat == DefaultImageFormats.JPEG) {
         return Bitmap.CompressFormat.JPEG;
      } else if (outputFormat == DefaultImageFormats.PNG) {
         return Bitmap.CompressFormat.PNG;
      } else if (DefaultImageFormats.isWebpFormat(outputFormat)) {
         return Bitmap.CompressFormat.WEBP;
      }

      return Bitmap.CompressFormat.JPEG;
   }
}
