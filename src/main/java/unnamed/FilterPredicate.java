/*
 * Predicate whose test depends on a type code: type 0 checks that the tested ComponentName equals
 * the stored one, and any other code passes the stored string and the tested Uri to
 * IntentSanitizer.Builder.n.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class FilterPredicate implements Predicate {
    public final int type;
    public final Object value;

    public FilterPredicate(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((ComponentName) this.value).equals((ComponentName) obj);
            default:
                return IntentSanitizer.Builder.n((String) this.value, (Uri) obj);
        }
    }
}
