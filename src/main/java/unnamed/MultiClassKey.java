/*
 * Value key made of up to three classes, meant for use in hash-based lookups. equals requires the
 * exact class and equal first, second and third, with third allowed to be null. hashCode combines
 * the same three fields so equal keys hash alike.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {

      /**
       * first and second must be set before equals or hashCode is called, because both methods
       * dereference them. The empty constructor leaves all three fields null.
       */
      public Class<?> first;
      public Class<?> second;
      public Class<?> third;

      /**
       * Empty constructor
       */
      public MultiClassKey() { }

      /**
       * @param first should not be null.
       * @param second should not be null.
       * @param third can be null.
       */
      public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so a subclass instance never equals a
        // MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return ObjectsCompat.equals(third, that.third);
      }

      @Override
      public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, which agrees with ObjectsCompat.equals treating two nulls as equal.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
      }

      @Override
      public String toString() {
        // Only first and second are printed; third is left out.
        return StringBuilderFactory.create("MultiClassKey{first=")
          .append(first)
          .append(", second=")
          .append(second)
          .append('}')
          .toString();
      }
}
