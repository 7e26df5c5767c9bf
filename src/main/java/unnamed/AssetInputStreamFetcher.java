/*
 * Glide data fetcher that reads an asset as an InputStream: the AssetPathFetcher base opens the
 * path through loadResource, which calls AssetManager.open, and later releases the stream it got
 * through close.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamFetcher extends AssetPathFetcher {
   public AssetInputStreamFetcher(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
   }

   @NonNull
   @Override
   public Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   /**
    * The cast holds because loadResource only ever returns streams from AssetManager.open.
    */
   @Override
   public void close(Object data) throws IOException {
      ((InputStream) data).close();
   }

   @Override
   public Object loadResource(AssetManager assetManager, String path) throws IOException {
      return assetManager.open(path);
   }
}
