/*
 * Stand-in endpoints (see TutorServer) for what the home screen asks on start and on coming to the
 * foreground, with state per account in memory:
 *   GET  /epoch-universe-common/android/reminder/popup?role=2: {"popupVOS": [...]} the session's
 *        teacher's popups from popups.json (by teacherId) not yet marked read
 *   POST /epoch-universe-common/android/reminder/popup/mark-read {role, identifier, type}: marks it read
 *   GET  /epoch-universe-teacher/android/teachers/report-timezone: {same, title, content}, same when the
 *        device's time zone is the profile's timeZone: the _e_timezone parameter the app adds to its API
 *        hosts, else this machine's (the app runs beside the stand-in; it adds no parameter for a host
 *        with a port, as the stand-in's is)
 *   POST /epoch-universe-teacher/android/device-info/notification?state=: keeps the reported state,
 *        which GET on the same path gives back ({"state": ...})
 * All of them answer 401 without a session.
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class HomeStartRoutes {
  private static final String COMMON = "/epoch-universe-common/android/";
  private static final String TEACHER = "/epoch-universe-teacher/android/";

  private final TutorServer s;
  private final JsonArray popups;
  /** Read popup identifiers and notification states, by teacherId. */
  private final Map<Long, Set<String>> read = new ConcurrentHashMap<>();
  private final Map<Long, Boolean> notification = new ConcurrentHashMap<>();

  private HomeStartRoutes(TutorServer s, JsonArray popups) {
    this.s = s;
    this.popups = popups;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    HomeStartRoutes r = new HomeStartRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("popups.json")), JsonArray.class));
    s.server.createContext(COMMON + "reminder/popup", r::popups);
    s.server.createContext(COMMON + "reminder/popup/mark-read", r::markRead);
    s.server.createContext(TEACHER + "teachers/report-timezone", r::timezone);
    s.server.createContext(TEACHER + "device-info/notification", r::notification);
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  private void popups(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    long id = teacherId(account);
    JsonArray list = new JsonArray();
    if ("2".equals(TutorServer.query(ex).get("role"))) {
      for (JsonElement e : popups) {
        JsonObject p = e.getAsJsonObject();
        if (p.get("teacherId").getAsLong() == id && !read.getOrDefault(id, Set.of()).contains(p.get("identifier").getAsString())) {
          JsonObject vo = p.deepCopy();
          vo.remove("teacherId");
          list.add(vo);
        }
      }
    }
    JsonObject body = new JsonObject();
    body.add("popupVOS", list);
    s.send(ex, 200, body);
  }

  private void markRead(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    JsonElement body = s.readJson(ex);
    if (!ex.getRequestMethod().equals("POST") || body == null || !body.getAsJsonObject().has("identifier")) {
      s.send(ex, 400, TutorServer.error("identifier required"));
      return;
    }
    read.computeIfAbsent(teacherId(account), k -> ConcurrentHashMap.newKeySet()).add(body.getAsJsonObject().get("identifier").getAsString());
    s.send(ex, 200, null);
  }

  private void timezone(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String device = TutorServer.query(ex).getOrDefault("_e_timezone", java.util.TimeZone.getDefault().getID());
    String profile = account.getAsJsonObject("profile").get("timeZone").getAsString();
    JsonObject body = new JsonObject();
    boolean same = device.equals(profile);
    body.addProperty("same", same);
    if (!same) {
      body.addProperty("title", "Time zone changed");
      body.addProperty("content", "Your device is set to " + device + ", but your classes are scheduled in "
          + profile + ". Class times are shown in " + device + ", your device's time zone.");
    }
    s.send(ex, 200, body);
  }

  private void notification(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    long id = teacherId(account);
    if (ex.getRequestMethod().equals("POST")) {
      notification.put(id, Boolean.parseBoolean(TutorServer.query(ex).get("state")));
      s.send(ex, 200, null);
      return;
    }
    JsonObject body = new JsonObject();
    body.addProperty("state", notification.get(id));
    s.send(ex, 200, body);
  }
}
