/*
 * Source extending BaseSource, with a nested listener that receives a boolean through onChanged.
 */
package unnamed;

public interface ToggleSource extends BaseSource {
    public interface Listener {
        void onChanged(boolean z);
    }
}
