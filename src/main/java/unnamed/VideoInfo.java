/*
 * Holds three nullable, mutable Integer fields. equals, hashCode and toString use all three, and
 * two nulls count as equal. Because the fields are public and mutable, changing one after the
 * object is used as a hash key changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoInfo {
   @Nullable
   public Integer width;
   @Nullable
   public Integer height;
   @Nullable
   public Integer duration;

   public VideoInfo(@Nullable Integer width, @Nullable Integer height, @Nullable Integer duration) {
      this.width = width;
      this.height = height;
      this.duration = duration;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Fields are compared in order and the first mismatch returns false; null matches only null.
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoInfo)) {
         return false;
      } else if (!Intrinsics.areEqual(this.width, ((VideoInfo)other).width)) {
         return false;
      } else if (!Intrinsics.areEqual(this.height, ((VideoInfo)other).height)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.duration, ((VideoInfo)other).duration);
      }
   }

   @Override
   public int hashCode() {
      Integer value = this.width;
      int durationHash = 0;
      int widthHash;
      // A null field adds 0, so width 1920, height 1080 and no duration hash to (1920 * 31 + 1080)
      // * 31 = 1878600.
      if (value != null) {
         widthHash = value.hashCode();
      } else {
         widthHash = 0;
      }

      value = this.height;
      int heightHash;
      if (value != null) {
         heightHash = value.hashCode();
      } else {
         heightHash = 0;
      }

      value = this.duration;
      if (value != null) {
         durationHash = value.hashCode();
      }

      return ((widthHash * 31 + heightHash) * 31) + durationHash;
   }

   @Override
   @NotNull
   public String toString() {
      // Null fields print as the text null, for example VideoInfo(width=1920, height=1080,
      // duration=null).
      return new StringBuilder("VideoInfo(width=").append(this.width).append(", height=").append(this.height).append(", duration=").append(this.duration).append(')').toString();
   }
}
