/*
 * Single-method callback that receives a boolean's new value.
 */
package unnamed;

public interface BooleanCallback {
  public void onChanged(boolean newValue);
}
