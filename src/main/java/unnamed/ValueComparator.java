/*
 * One Comparator class with two shared instances, chosen by kind. Kind 0 compares InstrumentData
 * through its method a, and any other kind compares Integer values through DefaultTrackSelector.f.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

/**
 * Comparateur pour InstrumentData et pour Integer (via DefaultTrackSelector)
 */
public final class ValueComparator implements Comparator {

    public static final ValueComparator instrumentComparator = new ValueComparator(0);

    public static final ValueComparator integerComparator = new ValueComparator(1);

    public final int kind;

    public ValueComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Any kind other than 0 takes the Integer branch. Arguments of the wrong type fail with
        // ClassCastException when they are cast.
        switch (kind) {
            case 0:
                InstrumentData first = (InstrumentData) left;
                InstrumentData second = (InstrumentData) right;
                return first.a(second);
            default:
                return DefaultTrackSelector.f((Integer) left, (Integer) right);
        }
    }

}
