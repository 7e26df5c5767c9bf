/*
 * Builds a Glide ModelLoader for model type T and data type Y from the registry's factory, and
 * offers a release hook.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ResourceLoader<T, Y> {
    /**
     * 加载
     */
    @NonNull
    ModelLoader<T, Y> load(@NonNull MultiModelLoaderFactory registry);

    /**
     * 清理或释放
     */
    void release();
}
