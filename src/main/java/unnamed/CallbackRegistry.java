/*
 * Keeps one static, mutable list, shared across the process, of parameterless callbacks that each
 * return an ActionResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry {
  @NotNull
  public static final CallbackRegistry instance = null;

  @NotNull
  public static final List<Function0<ActionResult>> callbacks = new ArrayList<>();
}
