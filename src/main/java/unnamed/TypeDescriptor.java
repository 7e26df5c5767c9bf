/*
 * Abstract visibility description: subclasses decide through matches whether a receiver,
 * declaration and descriptor qualify, and supply a Visibility, a name and an unwrapped form.
 * toString renders the Visibility's internal display name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeDescriptor {

  public abstract boolean matches(
      @Nullable ReceiverValue target,
      @NotNull DeclarationDescriptorWithVisibility fn,
      @NotNull DeclarationDescriptor descriptor,
      boolean skipPrimitiveTypes);

  @Override
  @NotNull
  public final String toString() {
    // toString is final, so every subclass prints through getType, never through getName.
    return getType().getInternalDisplayName();
  }

  @NotNull
  public abstract Visibility getType();

  @NotNull
  public abstract TypeDescriptor unwrap();

  @NotNull
  public abstract String getName();
}
