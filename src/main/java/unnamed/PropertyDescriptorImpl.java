/*
 * Builds a Java property descriptor from a getter, an optional setter and an existing property.
 * Modality, visibility and source come from the getter, the name comes from the property, and the
 * property is mutable exactly when a setter is given. Annotations are empty and the kind is
 * DECLARATION.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDescriptorImpl extends JavaPropertyDescriptor {
    public PropertyDescriptorImpl(@NotNull ClassDescriptor ownerDescriptor, @NotNull SimpleFunctionDescriptor getter, @Nullable SimpleFunctionDescriptor setter, @NotNull PropertyDescriptor property) {
        // The super call runs before the field assignments below, so getter, setter and property
        // are still null while the superclass constructor runs.
        super(ownerDescriptor, Annotations.Companion.getEMPTY(), getter.getModality(), getter.getVisibility(), setter != null, property.getName(), getter.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        this.getter = getter;
        this.setter = setter;
        this.property = property;
    }

    @NotNull
    public final SimpleFunctionDescriptor getter;
    @Nullable
    public final SimpleFunctionDescriptor setter;
    @NotNull
    public final PropertyDescriptor property;
}
