package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import org.jetbrains.annotations.NotNull;

public final class OptionsObservableProperty extends ObservableProperty<Object> {

    public final DescriptorRendererOptionsImpl options;

    public OptionsObservableProperty(Object initialValue, DescriptorRendererOptionsImpl descriptorRendererOptionsImpl) {
        super(initialValue);
        this.options = descriptorRendererOptionsImpl;
    }

    @Override
    public boolean beforeChange(@NotNull PropertyRef<?> property, Object old, Object new_) {
        // Once a_4 is set on the options, every assignment throws. While it is clear, all values
        // are accepted.
        if (options.a_4) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }

        return true;
    }
}
