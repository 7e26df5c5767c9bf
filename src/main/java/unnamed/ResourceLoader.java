package unnamed;

import androidx.annotation.NonNull;

/**
 * The type parameters pass straight through to the ModelLoader returned by load.
 */
public interface ResourceLoader<T, Y> {
    /**
     * 加载
     */
    @NonNull
    ModelLoader<T, Y> load(@NonNull ModelLoaderProvider registry);

    /**
     * 清理或释放
     */
    void release();
}
