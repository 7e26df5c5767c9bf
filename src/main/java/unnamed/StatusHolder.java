/*
 * Wraps one integer status and prints it.
 */
package unnamed;

import java.util.Locale;

public class StatusHolder {
    public final int status;

    public StatusHolder(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null Locale means no localization is applied, so status 404 prints as "Status: 404".
        return String.format((Locale) null, "Status: %d", status);
    }
}
