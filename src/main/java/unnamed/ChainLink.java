/*
 * A node type exposing a nullable parent and a terminal flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ChainLink extends Node {
  @Nullable
  Node getParent();

  boolean isTerminal();
}
