/*
 * Routes a channel message by handlerType. Type 0 calls m() on the api and replies with a
 * one-element list holding null, or with the wrapped error if m() throws. Any other type hands the
 * message and the reply to Messages.a.f.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.videoplayer.Messages;

import java.util.ArrayList;

public final class VideoApiMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int handlerType;

    public final Messages.a api;

    public VideoApiMessageHandler(Messages.a api, int handlerType) {
        this.handlerType = handlerType;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.handlerType) {
            case 0:
                Messages.a api = this.api;
                ArrayList<Object> arrayList = new ArrayList<>();
                try {
                    ((io.flutter.plugins.videoplayer.a) api).m();
                    arrayList.add(0, null);
                } catch (Throwable th) {
                    // Catching Throwable means the caller still gets a reply, carrying the wrapped
                    // error, when m() fails.
                    arrayList = Messages.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            default:
                Messages.a.f(this.api, message, reply);
                return;
        }
    }
}
