/*
 * Handles only Handler messages whose what is 3, asking the host to shut down with argument 8 and
 * marking them handled. Null messages and other codes return false, so the Handler processes them
 * normally.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ShutdownMessageCallback implements Handler.Callback {
    public final ShutdownHost host;

    public ShutdownMessageCallback(ShutdownHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message msg) {

        if (msg != null) {
            switch (msg.what) {
                case 3:
                    host.shutdown(8);
                    return true;
            }
        }
        return false;
    }
}
