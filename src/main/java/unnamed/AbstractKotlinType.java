/*
 * Base for Kotlin type representations: subclasses supply the constructor, arguments, nullability,
 * member scope, refinement and declaration descriptor, while this class fixes equality and
 * hashing. equals compares nullability first, then hands both declaration descriptors to
 * Dimens.equalTypes. hashCode combines constructor, arguments and nullability, and stores the
 * result in cachedHashCode so later calls skip the work.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractKotlinType implements Annotated, TypeMarker {
  /** Lazily computed hash code; 0 means not yet computed. */
  public int cachedHashCode;

  public AbstractKotlinType() {}

  public AbstractKotlinType(ConstructorMarker marker) {}

  @NotNull
  public abstract ClassifierType getConstructor();

  @NotNull
  public abstract List<TypeProjection> getArguments();

  @Override
  @NotNull
  public ItemCollection getAnnotations() {
    return kotlin.reflect.jvm.internal.impl.types.d.a(getDelegate());
  }

  @NotNull
  public abstract kotlin.reflect.jvm.internal.impl.types.k getDelegate();

  public abstract boolean isMarkedNullable();

  @NotNull
  public abstract MemberScope getMemberScope();

  @NotNull
  public abstract AbstractKotlinType refine(
      @NotNull kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

  @NotNull
  public abstract AbstractSimpleType getDeclarationDescriptor();

  @Override
  public final boolean equals(@Nullable Object other) {
    // Nullability is compared before the structural check, so a nullable and a non-null form of
    // the same type are never equal, and the deeper comparison is skipped.
    if (this == other) {
      return true;
    } else if (!(other instanceof AbstractKotlinType)) {
      return false;
    } else if (this.isMarkedNullable() != ((AbstractKotlinType) other).isMarkedNullable()) {
      return false;
    } else {
      AbstractSimpleType thisConstructor = this.getDeclarationDescriptor();
      AbstractSimpleType otherConstructor = ((AbstractKotlinType) other).getDeclarationDescriptor();
      nm0.g(thisConstructor, "a");
      nm0.g(otherConstructor, "b");
      return Dimens.equalTypes(
          kotlin.reflect.jvm.internal.impl.types.checker.g.a_4, thisConstructor, otherConstructor);
    }
  }

  @Override
  public final int hashCode() {
    int cachedHashCode = this.cachedHashCode;
    if (cachedHashCode != 0) {
      return cachedHashCode;
    } else {
      int result;
      // Types for which PhotoManager.isTypeParameterOrWrapped holds use the identity-based Object
      // hash instead of a structural one.
      if (PhotoManager.isTypeParameterOrWrapped(this)) {
        result = super.hashCode();
      } else {
        int constructorHash = this.getConstructor().hashCode();
        // Example: constructor hash 7, arguments hash 3 and a nullable type give (7*31+3)*31+1 =
        // 6821.
        result = ((constructorHash * 31 + this.getArguments().hashCode()) * 31
                + (this.isMarkedNullable() ? 1 : 0))
            * 1;
      }

      this.cachedHashCode = result;
      return result;
    }
  }
}
