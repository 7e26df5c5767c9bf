/*
 * Adapts a Kotlin two-argument function to androidx's FragmentResultListener, forwarding each
 * result's request key and bundle to it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultAdapter implements FragmentResultListener {
  public final Function2 function;

  @Override
  public final void onFragmentResult(String p0, Bundle p1) {
    Function2 function = this.function;
    // These checks throw before invoke, so a null function, key or bundle never reaches the call.
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    function.invoke(p0, p1);
  }

  public FragmentResultAdapter(Function2 function) {

    this.function = function;
  }
}
