/*
 * Immutable pair of lower and upper values with value equality: two instances are equal when both
 * ends match, with two nulls counting as a match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproximationBounds<T> {
   public final T lower;
   public final T upper;

   public ApproximationBounds(T lower, T upper) {
      this.lower = lower;
      this.upper = upper;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApproximationBounds)) {
         return false;
      } else {
         ApproximationBounds that = (ApproximationBounds)other;
         if (!Intrinsics.areEqual(this.lower, that.lower)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.upper, that.upper);
         }
      }
   }

   public int hashCode() {
      int upperHash = 0;
      T value = this.lower;
      int lowerHash = value != null ? value.hashCode() : 0;
      value = this.upper;
      if (value != null) {
         upperHash = value.hashCode();
      }

      // Null ends hash as 0. For example, ends hashing to 2 and 3 give 2 * 31 + 3 = 65.
      return lowerHash * 31 + upperHash;
   }

   @NotNull
   public String toString() {
      // Renders as ApproximationBounds(lower=..., upper=...), using each end's own toString.
      StringBuilder builder = StringBuilderFactory.create("ApproximationBounds(lower=").append(this.lower).append(", upper=");
      return builder.append(this.upper).append(')').toString();
   }
}
