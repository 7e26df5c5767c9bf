/*
 * Glide model loader that turns an Android resource id into an android.resource Uri and hands the
 * request to a Uri loader that produces the same data type. Each nested factory builds one from
 * the registry's Uri loader for its data type, so resource ids load through whatever loader the
 * registry gives for such Uris.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.InputStream;

public class ResourceIdLoader<Data> implements ModelLoader<Integer, Data> {
    private final ModelLoader<Uri, Data> uriLoader;
    private final Resources resources;

    /**
     * Accepts every Integer; ids that name no resource are caught later, in buildLoadData.
     */
    @Override
    public boolean handles(@NonNull Integer integer) {
        return true;
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        public AssetFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory modelLoaderRegistry) {
            // The registry supplies the Uri-to-AssetFileDescriptor loader that this id loader
            // delegates to.
            return new ResourceIdLoader(this.resources, modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public ResourceIdLoader(Resources resources2, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources2;
        this.uriLoader = modelLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Integer num, int i, int i2, @NonNull Options options2) {
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
            }
            return null;
        }
        return this.uriLoader.buildLoadData(uri, i, i2, options2);
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory modelLoaderRegistry) {
            return new ResourceIdLoader(this.resources, modelLoaderRegistry.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public StreamFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory modelLoaderRegistry) {
            return new ResourceIdLoader(this.resources, modelLoaderRegistry.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * UriFactory pairs the loader with UnitModelLoader, which hands back the model itself, so the
     * data produced is the built resource Uri.
     */
    public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory modelLoaderRegistry) {
            return new ResourceIdLoader(this.resources, UnitModelLoader.getInstance());
        }

        @Override
        public void teardown() {
        }
    }
}
