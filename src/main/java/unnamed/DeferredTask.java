/*
 * Runnable holding two untyped slots and a kind code fixed by its constructor; run() casts the
 * slots back according to kind. Kind 0 logs an error event with codes 24 and 9 through the billing
 * context's logger, then passes the same error result to the purchase listener. Any other kind
 * hands the message to the task's listener together with the task's channel.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzu;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(final BillingContext billingContext, final PurchaseUpdateListener listener) {
        this.kind = 0;
        this.first = billingContext;
        this.second = listener;
    }

    public DeferredTask(final TransmissionTask task,  final TransmissionMessage message) {
        this.kind = 1;
        this.second = task;
        // The transmission constructor puts the task in second and the message in first, the
        // reverse of the billing constructor's order, and run() casts to match.
        this.first = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final TransmissionTask taskHolder = (TransmissionTask) this.second;
                final TransmissionMessage transmissionMessage = (TransmissionMessage) this.first;

                taskHolder.listener.onTransmissionMessage(taskHolder.channel, transmissionMessage);
                return;
            }
            case 0: {
                BillingContext billingContext = (BillingContext) this.first;
                PurchaseUpdateListener listener = (PurchaseUpdateListener) this.second;
                billingContext.eventLogger.log(BillingLogs.createError(24, 9, ResultInfos.errorResult));
                listener.onPurchasesUpdated(ResultInfos.errorResult, zzu.zzk());
            }
        }
    }
}
