/*
 * Declares a contract over Kotlin reflection types, with T as the value type. It resolves a
 * KotlinType to another type or null, reads a nullable title, subtitle and T value from a
 * ClassDescriptor, binds a type to a descriptor, and merges a collection of types into one
 * non-null type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListItemSpec<T> {

    @Nullable
    KotlinType resolveItem(@NotNull KotlinType baseItem);

    @Nullable
    String getItemTitle(@NotNull ClassDescriptor itemValue);

    @Nullable
    String getItemSubtitle(@NotNull ClassDescriptor itemValue);

    void bindItem(@NotNull KotlinType targetItem, @NotNull ClassDescriptor itemValue);

    @Nullable
    T getItemValue(@NotNull ClassDescriptor itemValue);

    @NotNull
    KotlinType combineItems(@NotNull Collection<KotlinType> itemValue);
}
