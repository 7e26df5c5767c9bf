/*
 * Supplies a new value on each get() by casting the stored target according to kind and passing it
 * to a static ExoPlayer.Builder method: kind 0 expects a Context, kind 1 a MediaSource.Factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {
  public final int kind;
  public final Object target;

  public ExoPlayerBuilderSupplier2(Object obj, int i) {
    kind = i;
    target = obj;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return ExoPlayer.Builder.i((Context) target);
      case 1:
        return ExoPlayer.Builder.g((MediaSource.Factory) target);
      // Any kind other than 0 or 1 lands here, so a target that is not a LoadControl fails with
      // ClassCastException at get() time, not at construction.
      default:
        return ExoPlayer.Builder.f((LoadControl) target);
    }
  }
}
