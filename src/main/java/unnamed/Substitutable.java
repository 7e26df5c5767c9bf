/*
 * Interface for descriptors whose substitute method takes a TypeSubstitutor and returns a non-null
 * T.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface Substitutable<T extends DeclarationDescriptorNonRoot> {
   @NotNull
   T substitute(@NotNull TypeSubstitutor substitutor);
}
