/*
 * Contract for a store holding one byte array: a direct getter and setter, plus save, load and
 * key-removal calls that report a Boolean or the bytes through a Continuation2 and return a
 * nullable Object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 存储二进制接口
 */
public interface BinaryStore {

    @Nullable
    byte[] getData();

    void setData(@Nullable byte[] bytes);

    @Nullable
    Object saveData(@NotNull byte[] bytes, @NotNull Continuation2<? super Boolean> continuation);

    @Nullable
    Object loadData(@NotNull Continuation2<? super byte[]> continuation);

    @Nullable
    Object removeKey(int bytes, @NotNull Continuation2<? super Boolean> continuation);
}
