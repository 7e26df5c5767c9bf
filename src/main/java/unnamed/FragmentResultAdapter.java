package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument Kotlin function to FragmentResultListener, forwarding the request key and
 * result bundle.
 */
public final class FragmentResultAdapter implements FragmentResultListener {
  public final Function2 function;

  @Override
  public final void onFragmentResult(String p0, Bundle p1) {
    Function2 function = this.function;
    nm0.g(function, "$tmp0");
    nm0.g(p0, "p0");
    nm0.g(p1, "p1");
    function.invoke(p0, p1);
  }

  public FragmentResultAdapter(Function2 function) {

    this.function = function;
  }
}
