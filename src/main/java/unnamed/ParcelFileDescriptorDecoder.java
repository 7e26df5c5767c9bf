package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;

/**
 * Decodes bitmaps from a ParcelFileDescriptor source, for API 21 and above.
 */
@RequiresApi(21)
public final class ParcelFileDescriptorDecoder implements DataDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a bitmapDownsampler;

    public ParcelFileDescriptorDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.bitmapDownsampler = downsampler;
    }

    @Override
    @Nullable
    public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull Options2 options2) throws IOException {
        // The source is cast without a check, so any other type throws ClassCastException.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.bitmapDownsampler;
        return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, downsampler.d, downsampler.c), width, height, options2,
                com.bumptech.glide.load.resource.bitmap.a.l);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options2 options2) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        // On Huawei and Honor devices files larger than 512 MB are not handled
        return (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912L) && ParcelFileDescriptorRewinder.c();
    }
}
