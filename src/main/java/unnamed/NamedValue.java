/*
 * Wraps a non-null string as a labeled item whose label, text form, equality and hash all come
 * from that string.
 */
package unnamed;

import java.util.Objects;

public class NamedValue implements LabeledItem {

    public final String value;
    public final boolean sensitive;

    public NamedValue(String value) {
        this.value = Objects.requireNonNull(value);
        // sensitive is fixed at false here, so isSelected reports false for instances built this
        // way.
        sensitive = false;
    }

    @Override
    public String getLabel() {
        return value;
    }

    @Override
    public boolean isSelected() {
        return sensitive;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NamedValue) {
            NamedValue that = (NamedValue) o;
            // Equality ignores sensitive and accepts subclasses, so any two instances with the
            // same text are equal.
            return value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
