package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDescriptorImpl extends PropertyDescriptorBase {
    /**
     * Visibility and source come from the getter. The flag passed on is true exactly when a setter
     * is given.
     */
    public PropertyDescriptorImpl(@NotNull OwnerDescriptor ownerDescriptor, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g getter, @Nullable kotlin.reflect.jvm.internal.impl.descriptors.g setter, @NotNull PropertyElement property) {
        // The annotation list is always empty and the kind is always DECLARATION.
        super(ownerDescriptor, ItemCollection.companion.empty, getter.q(), getter.getVisibility(), setter != null, property.getName(), getter.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        this.getter = getter;
        this.setter = setter;
        this.property = property;
    }

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.descriptors.g getter;
    @Nullable
    public final kotlin.reflect.jvm.internal.impl.descriptors.g setter;
    @NotNull
    public final PropertyElement property;
}
