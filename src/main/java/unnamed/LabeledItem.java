/*
 * Contract for an item that exposes a display label and a selection state.
 */
package unnamed;

public interface LabeledItem {
    String getLabel();

    boolean isSelected();
}
