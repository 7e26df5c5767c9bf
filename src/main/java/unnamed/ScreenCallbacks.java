package unnamed;

/**
 * Implementers are notified on resume and on pause.
 */
public interface ScreenCallbacks {
    void onResume2();

    void onPause2();
}
