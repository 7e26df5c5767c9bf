/*
 * Stand-in endpoints (see TutorServer) for a class's detail screen, from classes.json (the class) and
 * learning-plans.json (the student's profile and own uploads, by studentId):
 *   GET  classrooms/class-info?classroomId: {classroom}, the class as the class lists give it
 *   GET  student-profile/{studentId}: {studentProfileVO}, the plan's "profile"
 *   GET  classrooms/keynotes?classroomId: {keynotes}, the student's uploads then the tutor's
 *   POST classrooms/keynotes {keynoteType, name, fileResourceId, classroomId}: registers a file the app
 *        put to /oss/{fileResourceId} (MiscRoutes) as the tutor's material (its url is that file) and
 *        answers it with its keynoteId
 *   POST classrooms/delete-materials {classroomId, id}: takes the tutor's material off
 * What is registered is kept until the stand-in restarts. All answer 401 without a session, 404 for a
 * class or student the tutor does not have.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

class DetailRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";
  private static final String[] TYPES = {"", "PDF", "IMAGE", "QUIZ", "DOC", "PPT"};
  private static final String[] URLS = {"", "originPDFURL", "imageURL", "quizPdfUrl", "docURL", "pptURL"};

  private final TutorServer s;
  private final ClassroomsRoutes classes;
  private final JsonArray plans;
  /** The tutor's materials by classroomId. */
  private final Map<Long, List<JsonObject>> uploads = new ConcurrentHashMap<>();
  private final AtomicLong ids = new AtomicLong(70001);

  private DetailRoutes(TutorServer s, ClassroomsRoutes classes, JsonArray plans) {
    this.s = s;
    this.classes = classes;
    this.plans = plans;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    DetailRoutes r = new DetailRoutes(s,
        s.classrooms,
        s.gson.fromJson(Files.readString(dir.resolve("learning-plans.json")), JsonArray.class));
    s.server.createContext(TEACHER + "classrooms/class-info", ex -> r.answer(ex, r::classInfo));
    s.server.createContext(TEACHER + "student-profile/", ex -> r.answer(ex, r::profile));
    s.server.createContext(TEACHER + "classrooms/keynotes", ex -> r.answer(ex, r::keynotes));
    s.server.createContext(TEACHER + "classrooms/delete-materials", ex -> r.answer(ex, r::delete));
  }

  private interface Handler {
    JsonElement handle(HttpExchange ex, JsonObject account) throws IOException;
  }

  private void answer(HttpExchange ex, Handler h) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    JsonElement body = h.handle(ex, account);
    s.send(ex, body == null ? 404 : 200, body == null ? TutorServer.error("not found") : body);
  }

  private JsonObject classOf(JsonObject account, String classroomId) {
    for (JsonObject c : classes.classes(account)) {
      if (c.get("classroomId").getAsString().equals(classroomId)) return c;
    }
    return null;
  }

  private JsonObject plan(long studentId) {
    for (JsonElement p : plans) {
      if (p.getAsJsonObject().get("studentId").getAsLong() == studentId) return p.getAsJsonObject();
    }
    return null;
  }

  private JsonElement classInfo(HttpExchange ex, JsonObject account) {
    JsonObject c = classOf(account, TutorServer.query(ex).getOrDefault("classroomId", ""));
    if (c == null) return null;
    JsonObject body = new JsonObject();
    body.add("classroom", c);
    return body;
  }

  private JsonElement profile(HttpExchange ex, JsonObject account) {
    String studentId = ex.getRequestURI().getPath().substring((TEACHER + "student-profile/").length());
    for (JsonObject c : classes.classes(account)) {
      if (c.get("studentId").getAsString().equals(studentId)) {
        JsonObject plan = plan(c.get("studentId").getAsLong());
        JsonObject body = new JsonObject();
        body.add("studentProfileVO", plan == null ? null : plan.get("profile"));
        return body;
      }
    }
    return null;
  }

  private JsonElement keynotes(HttpExchange ex, JsonObject account) throws IOException {
    if (ex.getRequestMethod().equals("POST")) {
      JsonObject request = s.readJson(ex).getAsJsonObject();
      long classroomId = request.get("classroomId").getAsLong();
      int type = request.get("keynoteType").getAsInt();
      if (classOf(account, String.valueOf(classroomId)) == null || type < 1 || type >= TYPES.length) return null;
      JsonObject content = new JsonObject();
      content.addProperty("contentType", TYPES[type]);
      content.addProperty(URLS[type], "https://" + ex.getRequestHeaders().getFirst("Host") + "/oss/" + request.get("fileResourceId").getAsString());
      JsonObject keynote = new JsonObject();
      keynote.addProperty("keynoteId", ids.getAndIncrement());
      keynote.add("fileName", request.get("name"));
      keynote.addProperty("keynoteType", type);
      keynote.addProperty("uploaderRole", 1);
      keynote.addProperty("keynoteStatus", 1);
      keynote.addProperty("canTeacherDelete", true);
      keynote.addProperty("createdTime", System.currentTimeMillis());
      keynote.add("keynoteContentVO", content);
      uploads.computeIfAbsent(classroomId, k -> new CopyOnWriteArrayList<>()).add(keynote);
      return keynote;
    }
    String classroomId = TutorServer.query(ex).getOrDefault("classroomId", "");
    JsonObject c = classOf(account, classroomId);
    if (c == null) return null;
    JsonArray list = new JsonArray();
    JsonObject plan = plan(c.get("studentId").getAsLong());
    if (plan != null && plan.has("studentMaterials")) list.addAll(plan.getAsJsonArray("studentMaterials"));
    uploads.getOrDefault(Long.parseLong(classroomId), List.of()).forEach(list::add);
    JsonObject body = new JsonObject();
    body.add("keynotes", list);
    return body;
  }

  private JsonElement delete(HttpExchange ex, JsonObject account) throws IOException {
    JsonObject request = s.readJson(ex).getAsJsonObject();
    List<JsonObject> list = uploads.get(request.get("classroomId").getAsLong());
    if (list == null || classOf(account, request.get("classroomId").getAsString()) == null) return null;
    for (JsonObject keynote : list) {
      if (keynote.get("keynoteId").getAsLong() == request.get("id").getAsLong()) {
        list.remove(keynote);
        return keynote;
      }
    }
    return null;
  }
}
