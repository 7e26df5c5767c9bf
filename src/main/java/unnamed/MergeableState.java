/*
 * Holds one Annotations value and combines states of this type: merge composes both annotation
 * sets into a new state, and intersect keeps this state only when both are equal. Equality and
 * hashing go by the wrapped value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 包装 {@link Annotations} 的可合并状态；同类型的状态可以合并为一个。
 */
public final class MergeableState extends Mergeable {

  @NotNull
  public final Annotations value;

  public MergeableState(@NotNull Annotations value) {
    this.value = value;
  }

  @Override
  public Mergeable merge(Mergeable dataClass) {
    // A null argument returns this unchanged; an argument of another Mergeable subclass fails the
    // cast with ClassCastException.
    MergeableState mergeableStateData = (MergeableState) dataClass;
    return mergeableStateData == null ? this : new MergeableState(AnnotationsKt.composeAnnotations(value, mergeableStateData.value));
  }

  @Override
  public Mergeable intersect(Mergeable dataClass) {
    // Gives null when the states differ or the argument is null.
    return Intrinsics.areEqual((MergeableState) dataClass, this) ? this : null;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return other instanceof MergeableState && Intrinsics.areEqual(((MergeableState) other).value, value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @NotNull
  @Override
  public KClass<? extends MergeableState> getRange() {
    // Every instance returns the KClass of MergeableState itself, whatever its value.
    return Reflection.getOrCreateKotlinClass(MergeableState.class);
  }
}
