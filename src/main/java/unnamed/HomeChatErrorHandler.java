/*
 * Error callback that ignores the error value and reports a failed load to the fragment, passing
 * the retry index it was created with.
 */
package unnamed;

import com.elvilia.tutor.home.fragment.HomeChatFragment;

public final class HomeChatErrorHandler implements ObjectConsumer {

    public final HomeChatFragment fragment;

    public final Integer retryIndex;

    @Override
    public final void accept(Object error) {
        fragment.handleLoadResult(false, retryIndex);
    }

    public HomeChatErrorHandler(HomeChatFragment fragment, Integer retryIndex) {
        this.fragment = fragment;
        this.retryIndex = retryIndex;
    }
}
