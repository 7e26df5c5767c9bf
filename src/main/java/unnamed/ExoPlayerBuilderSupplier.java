/*
 * Supplier whose kind picks which ExoPlayer.Builder factory method receives the renderers factory
 * on each get.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier
{
  public final int kind;
  public final RenderersFactory factory;

  public ExoPlayerBuilderSupplier(RenderersFactory factory, int kind)
  {
    this.kind = kind;
    this.factory = factory;
  }


  @Override
  public final Object get()
  {
    // Only kind 0 uses m; every other value, negatives included, uses t.
    switch (kind)
    {
      case 0:
        return ExoPlayer.Builder.m(factory);
      default:
        return ExoPlayer.Builder.t(factory);
    }
  }
}
