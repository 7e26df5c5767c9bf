/*
 * Holds the current session and a volatile validity flag. Session is an inner class, so each
 * session is tied to a manager, and creating one sets that manager's sessionValid to false.
 */
package unnamed;

import java.util.UUID;

public class SessionManager {
    public volatile boolean sessionValid = false;
    public Session session = null;

    public class Session {
        public String sessionId;
        public boolean fresh;
        public long startTime;

        public Session(long currentTime) {
            // The id is the 32 hex digits of a random UUID, then an underscore and the creation
            // time.
            this.sessionId = UUID.randomUUID().toString().replace("-", "");
            this.sessionId += "_" + currentTime;
            this.startTime = currentTime;
            this.fresh = true;

            sessionValid = false;
        }

        /**
         * Gives the session a new id in the same format, updates its start time and marks it
         * fresh, while leaving sessionValid unchanged.
         */
        public final void renewSession(long currentTime) {
            SdkLogger.d("hmsSdk","getNewSession() session is flush!");
            sessionId = UUID.randomUUID().toString();
            sessionId = sessionId.replace("-", "");
            sessionId = sessionId + "_" + currentTime;
            startTime = currentTime;
            fresh = true;
        }
    }
}
