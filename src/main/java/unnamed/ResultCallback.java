/*
 * Single-method callback interface that receives one LoadResult per call.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(LoadResult loadResult);
}
