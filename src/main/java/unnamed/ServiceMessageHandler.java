/*
 * Handles message code 2 by flushing the host's retry queue and reporting the message as handled.
 * Null messages and other codes return false, so they count as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public class ServiceMessageHandler implements Handler.Callback {

  public final ServiceHost manager;

  @Override
  public boolean handleMessage(Message msg) {
    if (msg != null && msg.what == 2) {
      RetryQueue host = this.manager.retryQueue;
      // This check sits outside the try, so a missing retry queue throws out of handleMessage
      // instead of being swallowed.
      Objects.requireNonNull(host);
      try {
        host.flushPending();
      } catch (Throwable ignored) {
        // Failures while flushing are deliberately ignored.
      }

      return true;
    } else {
      return false;
    }
  }

  public ServiceMessageHandler(ServiceHost manager) {

    this.manager = manager;
  }
}
