/*
 * Glide decoder that turns a ParcelFileDescriptor into a bitmap resource by handing it to a
 * Downsampler. Before that, handles filters out descriptors that cannot be rewound or, on some
 * devices, are too large.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

@RequiresApi(21)
public final class ParcelFileDescriptorDecoder implements ResourceDecoder {
    public final Downsampler bitmapDownsampler;

    public ParcelFileDescriptorDecoder(Downsampler downsampler) {
        this.bitmapDownsampler = downsampler;
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options2) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        Downsampler downsampler = this.bitmapDownsampler;
        // Requested width, height and options pass through unchanged, so sizing is left to the
        // Downsampler.
        return downsampler.decode(parcelFileDescriptor, width, height, options2);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options2) throws IOException {
        // Every device needs ParcelFileDescriptorRewinder support. The manufacturer test ignores
        // case, and 536870912 is 512 × 1024 × 1024 bytes, so a 600 MB file is rejected only on
        // those devices.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // On Huawei and Honor devices files larger than 512 MB are not handled
        return (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912L) && ParcelFileDescriptorRewinder.isSupported();
    }
}
