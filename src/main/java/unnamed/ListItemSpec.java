package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The title, subtitle, value and resolved item may be null. combineItems must return non-null.
 */
public interface ListItemSpec<T> {

    @Nullable
    AbstractKotlinType resolveItem(@NotNull AbstractKotlinType baseItem);

    @Nullable
    String getItemTitle(@NotNull ItemDescriptor itemValue);

    @Nullable
    String getItemSubtitle(@NotNull ItemDescriptor itemValue);

    void bindItem(@NotNull AbstractKotlinType targetItem, @NotNull ItemDescriptor itemValue);

    @Nullable
    T getItemValue(@NotNull ItemDescriptor itemValue);

    @NotNull
    AbstractKotlinType combineItems(@NotNull Collection<AbstractKotlinType> itemValue);
}
