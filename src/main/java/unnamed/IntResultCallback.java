/*
 * Single-method callback that receives one int result.
 */
package unnamed;

public interface IntResultCallback {
        void onResult(int result);
    }
