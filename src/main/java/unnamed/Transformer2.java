/*
 * Single-method contract mapping a ModuleDescriptor to another ModuleDescriptor or to null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 转换 ModuleDescriptor 的接口.
 */
public interface Transformer2 {

    @Nullable
    ModuleDescriptor transform(@NotNull ModuleDescriptor classDescriptor);
}
