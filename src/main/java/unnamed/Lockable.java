/*
 * Contract for acquiring and releasing a lock with paired calls.
 */
package unnamed;

public interface Lockable {

  void lock();

  void unlock();
}
