/*
 * Callback receiving a single result object together with a boolean success flag.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(Object result, boolean success);
}
