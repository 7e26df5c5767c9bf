/*
 * Acts as a delegated property that refuses every change once its renderer options object is
 * locked, and allows each change until then.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import org.jetbrains.annotations.NotNull;

public final class OptionsObservableProperty extends ObservableProperty<Object> {

    public final DescriptorRendererOptionsImpl options;

    public OptionsObservableProperty(Object initialValue, DescriptorRendererOptionsImpl descriptorRendererOptionsImpl) {
        super(initialValue);
        this.options = descriptorRendererOptionsImpl;
    }

    @Override
    public boolean beforeChange(@NotNull KProperty<?> property, Object old, Object new_) {
        // Throwing here keeps ObservableProperty from storing the new value, so a locked options
        // object keeps its old values.
        if (options.isLocked()) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }

        return true;
    }
}
