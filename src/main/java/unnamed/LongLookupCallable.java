/*
 * Defers a lookup of key in the owner's store until call(); key must be non-null, since it is
 * unboxed there.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LongLookupCallable implements Callable {
    public final LookupProvider owner;
    public final Long key;

    public LongLookupCallable(LookupProvider owner, Long key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object call() throws Exception {
        return this.owner.store.findByKey(this.key.longValue());
    }
}
