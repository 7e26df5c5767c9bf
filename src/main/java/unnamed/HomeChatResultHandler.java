/*
 * Adapts a value callback to HomeChatFragment.handleResult, pairing each delivered value with the
 * request id captured at construction.
 */
package unnamed;

import com.elvilia.tutor.home.fragment.HomeChatFragment;

public final class HomeChatResultHandler implements ValueConsumer {
    public final HomeChatFragment fragment;
    public final Integer requestId;

    public HomeChatResultHandler(HomeChatFragment fragment, Integer requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        HomeChatFragment fragment = this.fragment;
        Integer requestId = this.requestId;
        // The value must be a Boolean or null; any other type throws ClassCastException.
        Boolean result = (Boolean) obj;
        int i = HomeChatFragment.lastRequestCode;
        fragment.handleResult(result, requestId);
    }
}
