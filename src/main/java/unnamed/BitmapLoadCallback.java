/*
 * Receives the outcome of an image load and stores the bitmap in the holder's largeIcon slot when
 * bitmapType is LARGE_ICON, or in its picture slot for any other type. It then calls
 * holder.onBitmapLoaded. A failure stores null, so the holder is notified either way.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.hms.flutter.push.constants.LocalNotification$Bitmap;

public class BitmapLoadCallback extends ImageDataSubscriber {
	public BitmapHolder holder;
	public LocalNotification$Bitmap bitmapType;

	public BitmapLoadCallback(BitmapHolder bitmapHolder, LocalNotification$Bitmap bitmap) {
		this.holder = bitmapHolder;
		this.bitmapType = bitmap;
	}

	@Override
	public void onFailureImpl(@NonNull ImageDataSource<CloseableReference<CloseableImage>> dataSource) {
		if (this.bitmapType.equals(LocalNotification$Bitmap.LARGE_ICON)) {
			this.holder.largeIcon = null;
			this.holder.onBitmapLoaded();
		} else {
			this.holder.picture = null;
			this.holder.onBitmapLoaded();
		}
	}

	@Override
	public void onNewResultImpl(ImageDataSource dataSource) {
		// Results that arrive before the data source has finished are ignored. A result that is
		// not a BitmapSource leaves bitmap null.
		if (dataSource.isFinished()) {
			CloseableReference imageReference = (CloseableReference)dataSource.getResult();
			Bitmap bitmap = null;
			if (imageReference != null && imageReference.get() instanceof BitmapSource) {
				bitmap = ((BitmapSource) imageReference.get()).getBitmap();
			}

			try {
				if (this.bitmapType.equals(LocalNotification$Bitmap.LARGE_ICON)) {
					this.holder.largeIcon = bitmap;
					this.holder.onBitmapLoaded();
				} else {
					this.holder.picture = bitmap;
					this.holder.onBitmapLoaded();
				}
			} finally {
				if (imageReference != null) {
					imageReference.close();
				}
			}
		}
	}
}
