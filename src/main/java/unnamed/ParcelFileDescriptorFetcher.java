/*
 * Lets Glide read a content Uri as a ParcelFileDescriptor: LocalUriFetcher calls loadResource with
 * the resolver and Uri given to the constructor, later hands the result back to close, and
 * getDataClass reports the type produced.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends LocalUriFetcher {

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public void close(Object obj) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        parcelFileDescriptor.close();
    }

    @Override
    public Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the Uri read-only and returns the descriptor held by the AssetFileDescriptor; a
        // null from the resolver becomes a FileNotFoundException naming the Uri, so this never
        // returns null.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException(StringObjectConcat.concat("FileDescriptor is null for: ", uri));
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
