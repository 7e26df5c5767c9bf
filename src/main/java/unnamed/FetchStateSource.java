/*
 * Declares, with no methods, a type parameterized by a FetchState subtype and a nested listener
 * marker interface.
 */
package unnamed;

import com.facebook.imagepipeline.producers.FetchState;

public interface FetchStateSource<FETCH_STATE extends FetchState> {

    public interface FetchStateListener {
    }
}
