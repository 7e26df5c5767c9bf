/*
 * Runnable that passes the dispatcher's pending field to RangeUtils.apply and only then sends an
 * empty message 0 to the dispatcher's handler.
 */
package unnamed;

public class DispatchTask implements Runnable {

    public final MessageDispatcher dispatcher;

    public DispatchTask(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        RangeUtils.apply(dispatcher.pending);
        dispatcher.handler.sendEmptyMessage(0);
    }

}
