/*
 * Stand-in endpoints (see TutorServer) for the tutor's feedback on a class. What a POST stores is
 * kept per server (a restart drops it) and shows in the class lists as the class's
 * classFeedbackContent (ClassroomsRoutes.classes), so the app then shows it read-only.
 *   POST student-learning-plan/update-learning-plan-state?classroomId: marks the class's topic as
 *       mastered
 *   POST classFeedback/{classroomId}: stores the body (ClassFeedbackContent) for that class
 * Both answer 401 without a session.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

class FeedbackRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";
  private static final Map<TutorServer, Map<String, JsonObject>> FEEDBACK = new WeakHashMap<>();

  private final TutorServer s;
  private final Map<String, JsonObject> feedback = new ConcurrentHashMap<>();
  private final Set<String> mastered = ConcurrentHashMap.newKeySet();

  private FeedbackRoutes(TutorServer s) {
    this.s = s;
  }

  static void register(TutorServer s, Path dir) {
    FeedbackRoutes r = new FeedbackRoutes(s);
    synchronized (FEEDBACK) {
      FEEDBACK.put(s, r.feedback);
    }
    s.server.createContext(TEACHER + "classFeedback/", r::classFeedback);
    s.server.createContext(TEACHER + "student-learning-plan/update-learning-plan-state", r::learningPlanState);
  }

  /** The feedback stored on server s for the tutor's class, or null. */
  static JsonObject feedback(TutorServer s, long teacherId, long classroomId) {
    synchronized (FEEDBACK) {
      Map<String, JsonObject> m = FEEDBACK.get(s);
      return m == null ? null : m.get(teacherId + "/" + classroomId);
    }
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  private void classFeedback(HttpExchange ex) throws IOException {
    JsonObject account = s.session(ex);
    if (account == null) {
      s.send(ex, 401, TutorServer.error("session expired"));
      return;
    }
    String id = ex.getRequestURI().getPath().substring((TEACHER + "classFeedback/").length());
    if (!ex.getRequestMethod().equals("POST") || !id.matches("\\d+")) {
      s.send(ex, 404, TutorServer.error("no such endpoint"));
      return;
    }
    feedback.put(teacherId(account) + "/" + id, s.readJson(ex).getAsJsonObject());
    s.send(ex, 200, new JsonObject());
  }

  private void learningPlanState(HttpExchange ex) throws IOException {
    JsonObject account = s.session(ex);
    if (account == null) {
      s.send(ex, 401, TutorServer.error("session expired"));
      return;
    }
    mastered.add(teacherId(account) + "/" + TutorServer.query(ex).get("classroomId"));
    s.send(ex, 200, new JsonObject());
  }
}
