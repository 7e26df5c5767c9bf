/*
 * Holds the result of an alias deletion: a code, two lists and a message. When run, typically on
 * whatever thread it is posted to, it hands them with the owner's context to the owner's
 * callback.onDelAlias.
 */
package unnamed;

import java.util.List;

public final class AliasDeleteTask implements Runnable {
    public final AliasOwner owner;
    public final int code;
    public final List firstList;
    public final List secondList;
    public final String message;

    public AliasDeleteTask(AliasOwner aliasOwner, int code, List firstList, List secondList, String message) {
        this.owner = aliasOwner;
        this.code = code;
        this.firstList = firstList;
        this.secondList = secondList;
        this.message = message;
    }

    @Override
    public final void run() {
        AliasOwner aliasOwner = this.owner;
        aliasOwner.callback.onDelAlias(aliasOwner.context, this.code, this.firstList, this.secondList, this.message);
    }
}
