/*
 * Stand-in endpoints (see TutorServer) for the tutor's feedback on a class and the student's learning
 * plan (learning-plans.json: a goal and topics in order, by studentId). A finished class also
 * carries the technical issues a tutor can report (feedback-tags.json, as classFeedbackTag). What a POST stores is kept
 * per server (a restart drops it); feedback shows in the class lists as the class's
 * classFeedbackContent (ClassroomsRoutes.classes), so the app then shows it read-only.
 *   GET learningPlan/item?classroomId: the plan of the class's student: its current topic and the
 *       next one (edited: the student has a plan)
 *   POST student-learning-plan/update-learning-plan-state?classroomId: the current topic is
 *       mastered, the plan moves on to the next
 *   POST classFeedback/{classroomId}: stores the body (ClassFeedbackContent) for that class
 * Both answer 401 without a session.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

class FeedbackRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";
  private static final Map<TutorServer, Map<String, JsonObject>> FEEDBACK = new WeakHashMap<>();
  private static final Map<TutorServer, JsonObject> TAGS = new WeakHashMap<>();

  private final TutorServer s;
  private final Map<String, JsonObject> feedback = new ConcurrentHashMap<>();
  /** Topics mastered, by teacherId/studentId. */
  private final Map<String, Integer> mastered = new ConcurrentHashMap<>();
  private final ClassroomsRoutes classes;
  private final JsonArray plans;

  private FeedbackRoutes(TutorServer s, ClassroomsRoutes classes, JsonArray plans) {
    this.s = s;
    this.classes = classes;
    this.plans = plans;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    FeedbackRoutes r = new FeedbackRoutes(s,
        s.classrooms,
        s.gson.fromJson(Files.readString(dir.resolve("learning-plans.json")), JsonArray.class));
    synchronized (FEEDBACK) {
      FEEDBACK.put(s, r.feedback);
      TAGS.put(s, s.gson.fromJson(Files.readString(dir.resolve("feedback-tags.json")), JsonObject.class));
    }
    s.server.createContext(TEACHER + "classFeedback/", r::classFeedback);
    s.server.createContext(TEACHER + "student-learning-plan/update-learning-plan-state", r::learningPlanState);
    s.server.createContext(TEACHER + "learningPlan/item", r::learningPlan);
  }

  /** The feedback stored on server s for the tutor's class, or null. */
  static JsonObject feedback(TutorServer s, long teacherId, long classroomId) {
    synchronized (FEEDBACK) {
      Map<String, JsonObject> m = FEEDBACK.get(s);
      return m == null ? null : m.get(teacherId + "/" + classroomId);
    }
  }

  /** The technical issues a tutor can report on a class of server s. */
  static JsonObject tags(TutorServer s) {
    synchronized (FEEDBACK) {
      return TAGS.get(s);
    }
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  private void classFeedback(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String id = ex.getRequestURI().getPath().substring((TEACHER + "classFeedback/").length());
    if (!ex.getRequestMethod().equals("POST") || !id.matches("\\d+")) {
      s.send(ex, 404, TutorServer.error("no such endpoint"));
      return;
    }
    feedback.put(teacherId(account) + "/" + id, s.readJson(ex).getAsJsonObject());
    s.send(ex, 200, new JsonObject());
  }

  /** The student of the account's class classroomId (as a teacherId/studentId key), or null. */
  private String student(JsonObject account, String classroomId) {
    for (JsonObject c : classes.classes(account)) {
      if (c.get("classroomId").getAsString().equals(classroomId)) return teacherId(account) + "/" + c.get("studentId").getAsLong();
    }
    return null;
  }

  private JsonArray topics(String student) {
    for (JsonElement p : plans) {
      if (student.endsWith("/" + p.getAsJsonObject().get("studentId").getAsLong())) return p.getAsJsonObject().getAsJsonArray("topics");
    }
    return null;
  }

  private void learningPlan(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String id = TutorServer.query(ex).get("classroomId");
    String student = id == null ? null : student(account, id);
    JsonObject plan = new JsonObject();
    JsonArray topics = student == null ? null : topics(student);
    plan.addProperty("edited", topics != null);
    if (topics != null) {
      for (JsonElement p : plans) {
        if (student.endsWith("/" + p.getAsJsonObject().get("studentId").getAsLong())) plan.add("learningGoal", p.getAsJsonObject().get("learningGoal"));
        // the plan's own parts (DetailRoutes): knowledge points, the upload row's settings, its materials
        if (student.endsWith("/" + p.getAsJsonObject().get("studentId").getAsLong())) {
          for (String key : new String[] {"knowledgePoints", "phoneDisplayConfig", "materials"}) plan.add(key, p.getAsJsonObject().get(key));
        }
      }
      int k = Math.min(mastered.getOrDefault(student, 0), topics.size() - 1);
      plan.addProperty("id", Long.parseLong(id));
      plan.add("topic", topics.get(k));
      if (k + 1 < topics.size()) plan.add("nextTopicName", topics.get(k + 1));
    }
    s.send(ex, 200, plan);
  }

  private void learningPlanState(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String id = TutorServer.query(ex).get("classroomId");
    String student = id == null ? null : student(account, id);
    if (!ex.getRequestMethod().equals("POST") || student == null || topics(student) == null) {
      s.send(ex, 404, TutorServer.error("no such learning plan"));
      return;
    }
    mastered.merge(student, 1, Integer::sum);
    s.send(ex, 200, new JsonObject());
  }
}
