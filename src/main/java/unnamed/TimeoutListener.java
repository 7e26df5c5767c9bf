package unnamed;

/**
 * Callback that receives a timeout value as a long.
 */
public interface TimeoutListener {
    void onTimeout(long timeout);
}
