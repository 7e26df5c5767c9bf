package unnamed;

/**
 * Callback that is told once the size of a target is known.
 */
public interface SizeReadyCallback {
   /**
    * Called with the determined width and height of the target.
    */
   void onSizeReady(int width, int height);
}
