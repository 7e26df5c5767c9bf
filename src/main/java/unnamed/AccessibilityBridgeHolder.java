/*
 * Holds one mutable Flutter AccessibilityBridge reference for code that shares it.
 */
package unnamed;

import io.flutter.view.AccessibilityBridge;

public class AccessibilityBridgeHolder {
  public AccessibilityBridge accessibilityBridge;
}
