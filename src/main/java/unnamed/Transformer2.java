package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 转换 ModuleDescriptor2 的接口.
 */
public interface Transformer2 {

    /**
     * Input must not be null; the result may be null.
     */
    @Nullable
    ModuleDescriptor2 transform(@NotNull ModuleDescriptor2 classDescriptor);
}
