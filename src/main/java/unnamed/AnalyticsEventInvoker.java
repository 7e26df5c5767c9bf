/*
 * Carries an analytics event time and an index until a ListenerSet delivers the event to each
 * AnalyticsListener; kind picks which of two static DefaultAnalyticsCollector handlers receives
 * them.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final int kind;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int index, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.E(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            // Any kind other than 0 goes to the second handler, so no kind value is rejected.
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
        }
    }
}
