/*
 * Callback that receives a position and a duration, both as long values.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long pos, long duration);
}
