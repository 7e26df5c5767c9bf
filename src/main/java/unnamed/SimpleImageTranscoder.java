package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.OutputStream;

/**
 * Decodes JPEG or HEIF input, optionally downsamples it, applies the EXIF rotation or mirror, and
 * re-encodes it.
 */
public class SimpleImageTranscoder implements BitmapTranscoder {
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
   public boolean canResize(EncodedImageData encodedImage, RotationSpec resizeOptions, Dimens dimens) {
      if (resizeOptions == null) {
         resizeOptions = RotationSpec.DEFAULT;
      }
      // Resizing is only reported when the sample size exceeds 1, because a factor of 1 decodes at
      // full size.
      return mResizingEnabled && SystemUtils.calculateInSampleSize(resizeOptions, encodedImage, mMaxBitmapSize) > 1;
   }

   @Override
   public boolean canTranscode(ImageTranscodeInput imageFormat) {
      return imageFormat == MiscUtils.HEIF || imageFormat == MiscUtils.JPEG;
   }

   @Override
   public TranscodeResult transcode(
         EncodedImageData input,
         OutputStream out,
         RotationSpec rotationOptions,
         Dimens resizeOptions,
         ImageTranscodeInput outputFormat,
         Integer outputQuality) {

      // Quality defaults to 85 when none is given; compress() expects 0 to 100.
      int outputQuality2 = (outputQuality != null) ? outputQuality : 85;
      if (rotationOptions == null) {
         rotationOptions = RotationSpec.DEFAULT;
      }

      int downSample =
            !mResizingEnabled
                  ? 1
                  : SystemUtils.calculateInSampleSize(rotationOptions, input, mMaxBitmapSize);

      BitmapFactory.Options options = new BitmapFactory.Options();
      // An inSampleSize of 4 decodes a 4000x3000 image as 1000x750, a quarter of each side.
      options.inSampleSize = downSample;

      Bitmap bmp;
      try {
         bmp = BitmapFactory.decodeStream(input.getInputStream(), null, options);
      } catch (OutOfMemoryError e) {
         StringFormatter.errorWithCause(TAG, "Out-Of-Memory during transcode", e);
         return new TranscodeResult(2);
      }

      if (bmp == null) {
         StringFormatter.error(TAG, "Couldn't decode the EncodedImage InputStream ! ");
         return new TranscodeResult(2);
      }

      input.parseMetadataIfNeeded();
      Matrix transformMatrix = null;
      // Mirrored EXIF orientations (2, 4, 5, 7) get a horizontal flip after any rotation, and any
      // other value here leaves the bitmap as decoded.
      if (OrientationUtils.INVERTED_ORIENTATIONS.contains(input.exifOrientation)) {
         int orientation = OrientationUtils.getExifOrientation(rotationOptions, input);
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
         // Orientations that are not mirrored need only a rotation, and an angle of 0 skips the
         // bitmap copy.
         int rotation = OrientationUtils.getRotationAngle(rotationOptions, input);
         if (rotation != 0) {
            transformMatrix = new Matrix();
            transformMatrix.setRotate(rotation);
         }
      }

      Bitmap transformedBitmap = bmp;
      try {
         transformedBitmap =
               transformMatrix == null
                     ? bmp
                     : Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), transformMatrix, false);

         // The output is always JPEG, because getCompressFormat is given null.
         transformedBitmap.compress(getCompressFormat(null), outputQuality2, out);

         // Result 0 means the image was downsampled and 1 means it kept its full size.
         return new TranscodeResult(downSample > 1 ? 0 : 1);
      } catch (OutOfMemoryError e) {
         StringFormatter.errorWithCause(TAG, "Out-Of-Memory during transcode", e);
         return new TranscodeResult(2);
      } finally {
         transformedBitmap.recycle();
         bmp.recycle();
      }
   }

   /**
    * A null or unrecognised format falls back to JPEG.
    */
   public static Bitmap.CompressFormat getCompressFormat(ImageTranscodeInput outputFormat) {
      if (outputFormat == null) {
         return Bitmap.CompressFormat.JPEG;
      }
      if (outputFormat == MiscUtils.JPEG) {
         return Bitmap.CompressFormat.JPEG;
      } else if (outputFormat == MiscUtils.PNG) {
         return Bitmap.CompressFormat.PNG;
      } else if (MiscUtils.isWebpFormat(outputFormat)) {
         return Bitmap.CompressFormat.WEBP;
      }

      return Bitmap.CompressFormat.JPEG;
   }
}
