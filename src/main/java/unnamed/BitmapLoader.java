/*
 * Decodes an image from a Uri into a Bitmap turned upright. loadOrientedBitmap first asks the
 * content resolver for the orientation column and, if no row comes back, reads the EXIF
 * orientation tag from the Uri's path instead. It then opens the source twice through
 * openUriStream, once to read only the bounds and once to decode pixels, and finally rotates the
 * decoded bitmap by the angle it found. openUriStream falls back to a plain file stream wrapped by
 * Sentry when the resolver cannot open the Uri. The load method is synchronized on the class, so
 * only one load runs at a time.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    public static synchronized Bitmap loadOrientedBitmap(Uri uri, boolean highQuality, Context context) throws IOException {
        int rotation = 0;
        final String[] projection = new String[]{ MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.ImageColumns.DATA };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                rotation = cursor.getInt(0);
            } else {
                // -1 marks "no row from the provider" so the EXIF branch below runs; a provider
                // row holding 0 skips EXIF entirely, and an exception from query propagates after
                // the finally block.
                rotation = -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // No orientation from the content provider: read it from the file's EXIF data
        if (rotation == -1) {
            final String f = uri.getPath();
            int orientation;
            try {
                // ExifInterface reads from uri.getPath(), so this works only when the path names a
                // readable file; an IOException leaves the rotation at 0. For example
                // ORIENTATION_ROTATE_90 becomes 90 degrees, while flip and transpose values fall
                // to the default of 0.
                ExifInterface exif = new ExifInterface(f);
                final int attr = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (attr) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;

                    default:
                        orientation = 0;
                        break;
                }
            } catch (IOException e) {
                orientation = 0;
            }
            rotation = orientation;
        }

        InputStream is;

        is = openUriStream(uri, context);
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds set, the decode fills only the size fields of options and
        // returns no pixels, but it still consumes the stream, which is why the stream is closed
        // and opened again for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        is.close();

        options.inJustDecodeBounds = false;
        // A sample size of 1 decodes at full resolution.
        options.inSampleSize = 1;
        options.inPurgeable = true;
        options.inInputShareable = true;

        // ARGB_8888 uses 4 bytes per pixel and keeps alpha; RGB_565 uses 2 bytes and drops it.
        if (highQuality) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        is = openUriStream(uri, context);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        is.close();
        // Unreadable image data gives a null decode, which is returned as is without rotating.
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.postRotate(rotation);

        // The rotation matrix is applied with filtering on; for 90 or 270 degrees the width and
        // height swap, so a 400x300 decode comes back as 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    public static InputStream openUriStream(Uri uri, Context context) throws FileNotFoundException {
        InputStream input;
        try {
            // Any exception from the resolver falls back to treating the Uri's path as a file; if
            // that file cannot be opened either, the FileNotFoundException from FileInputStream is
            // thrown to the caller.
            input = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            File file = new File(uri.getPath());
            input = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
        }
        return input;
    }
}
