/*
 * Records named sessions with ids from a generator, up to maxSessions. After each successful begin
 * it publishes a read-only copy of the sessions in sessionsSnapshot.
 */
package unnamed;

import com.bramenia.android.frog.utils.FrogDebugLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SessionLimiter {
	public final int maxSessions;
	public final Map<String, Long> sessions;
	public final LongSource idGenerator;
	@NotNull
	public Map<String, Long> sessionsSnapshot;

	public SessionLimiter(int maxSessions) {
		this.maxSessions = maxSessions;
		this.sessions = new LinkedHashMap<>();
		this.idGenerator = new SnowflakeIdGenerator(null, 0L, 0L, 7);
		this.sessionsSnapshot = kotlin.collections.MapsKt.emptyMap();
	}

	public final synchronized void beginSession(@NotNull String sessionName) {
		// A negative limit means no limit. At the limit the call only logs: for example, limit 2
		// with 2 sessions rejects a third, even one whose name is already present.
		if (this.maxSessions >= 0 && this.sessions.size() >= this.maxSessions) {
			FrogDebugLogger.INSTANCE.error("Begin new session failed because count is out of session limit. sessionName: "
					+ sessionName + ", limit: " + this.maxSessions, null);
		} else {
			this.sessions.put(sessionName, this.idGenerator.next());
			this.sessionsSnapshot = kotlin.collections.MapsKt.toMap(this.sessions);
		}
	}
}
