/*
 * Immutable record tying a registered class to its delegate adapter and linker. Equality and
 * hashing cover all three fields, so two records match only when clazz, delegate and linker are
 * each equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 存储类型注册信息：类型、对应的 delegate 和 linker。
 */
public final class TypeRecord<T> {

  @NotNull
  public final Class<? extends T> clazz;

  @NotNull
  public final MultiTypeBaseAdapter<T, ?> delegate;

  @NotNull
  public final ClassLinker<T> linker;

  public TypeRecord(
      @NotNull Class<? extends T> clazz,
      @NotNull MultiTypeBaseAdapter<T, ?> delegate,
      @NotNull ClassLinker<T> linker
  ) {
    this.clazz = clazz;
    this.delegate = delegate;
    this.linker = linker;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TypeRecord)) {
      return false;
    }
    TypeRecord otherTypeRecord = (TypeRecord) other;
    if (!Intrinsics.areEqual(clazz, otherTypeRecord.clazz)) {
      return false;
    }
    if (!Intrinsics.areEqual(delegate, otherTypeRecord.delegate)) {
      return false;
    }
    if (!Intrinsics.areEqual(linker, otherTypeRecord.linker)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = clazz.hashCode();
    // Combines the hashes with multiplier 31; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
    // 1026.
    result = result * 31 + delegate.hashCode();
    result = result * 31 + linker.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // The text is labelled Type(...), not TypeRecord.
    return "Type(clazz=" + clazz + ", delegate=" + delegate + ", linker=" + linker + ')';
  }
}
