/*
 * Contract for releasing a resource and asking whether it is released.
 */
package unnamed;

public interface Disposable {

  boolean isDisposed();

  void dispose();
}
