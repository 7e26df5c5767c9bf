/*
 * Fetches TelephonyManager from the Context once, in the constructor. subscriberId is not set
 * here; it stays null until some other code assigns it.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The phone service of a call session; subscriberId is filled when it can be read. */
public final class CallHelper {
    public final TelephonyManager telephonyManager;
    public String subscriberId;

    public CallHelper(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
