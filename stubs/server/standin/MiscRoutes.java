/*
 * Stand-in endpoints (see TutorServer) for the Misc tab's screens and the log upload, seeded from
 * misc.json (lessons and calendar subscriptions by teacherId):
 *   GET  /epoch-universe-teacher/android/audit/classNum: the teacher's paid lessons, total and consumed
 *   GET  /epoch-universe-teacher/android/calendars: the teacher's calendar subscription (none: no url)
 *   POST /epoch-universe-teacher/android/calendars: makes one (calendarUrl with a new token) if there
 *        is none, and answers it; a later GET shows it
 *   GET  /epoch-oss-server/android/buckets/{bucket}/authorization/accelerateUpload?directory&key&contentType:
 *        the signed url to PUT the file to: /oss/{key} on this server
 *   PUT  /oss/{key}: keeps the file; GET /oss/{key} gives it back
 *   POST /epoch-universe-teacher/android/epoch-feedback/device-log/upload-callback: records the
 *        uploaded log (downloadUrl, device fields, userId); GET on it lists the session's records
 * All but /oss answer 401 without a session.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class MiscRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";

  private final TutorServer s;
  private final JsonObject seed;
  private final Map<Long, String> calendars = new ConcurrentHashMap<>();
  private final Map<String, byte[]> files = new ConcurrentHashMap<>();
  private final List<JsonObject> deviceLogs = new CopyOnWriteArrayList<>();

  private MiscRoutes(TutorServer s, JsonObject seed) {
    this.s = s;
    this.seed = seed;
    for (JsonElement e : seed.getAsJsonArray("calendars")) {
      JsonObject c = e.getAsJsonObject();
      calendars.put(c.get("teacherId").getAsLong(), c.get("url").getAsString());
    }
  }

  static void register(TutorServer s, Path dir) throws IOException {
    MiscRoutes r = new MiscRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("misc.json")), JsonObject.class));
    s.server.createContext(TEACHER + "audit/classNum", r::classNum);
    s.server.createContext(TEACHER + "calendars", r::calendars);
    s.server.createContext("/epoch-oss-server/android/buckets/", r::authorization);
    s.server.createContext("/oss/", r::file);
    s.server.createContext(TEACHER + "epoch-feedback/device-log/upload-callback", r::deviceLog);
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  private void classNum(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    JsonObject info = new JsonObject();
    info.addProperty("totalClassNum", 0);
    info.addProperty("consumedClassNum", 0);
    for (JsonElement e : seed.getAsJsonArray("lessons")) {
      JsonObject l = e.getAsJsonObject();
      if (l.get("teacherId").getAsLong() != teacherId(account)) continue;
      info.add("totalClassNum", l.get("totalClassNum"));
      info.add("consumedClassNum", l.get("consumedClassNum"));
    }
    JsonObject body = new JsonObject();
    body.add("classConsumptionInfo", info);
    s.send(ex, 200, body);
  }

  private void calendars(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    long id = teacherId(account);
    if (ex.getRequestMethod().equals("POST")) {
      calendars.computeIfAbsent(id, k -> String.format(seed.get("calendarUrl").getAsString(), Long.toHexString(new SecureRandom().nextLong())));
    }
    JsonObject body = new JsonObject();
    String url = calendars.get(id);
    if (url != null) {
      JsonObject info = new JsonObject();
      info.addProperty("url", url);
      body.add("calendarSubscribe", info);
    }
    s.send(ex, 200, body);
  }

  private void authorization(HttpExchange ex) throws IOException {
    if (s.account(ex) == null) return;
    Map<String, String> q = TutorServer.query(ex);
    String key = q.get("key");
    if (key == null || !ex.getRequestURI().getPath().endsWith("/authorization/accelerateUpload")) {
      s.send(ex, 400, TutorServer.error("key expected"));
      return;
    }
    JsonObject body = new JsonObject();
    body.addProperty("url", "https://" + ex.getRequestHeaders().getFirst("Host") + "/oss/" + key);
    body.addProperty("contentType", q.get("contentType"));
    body.addProperty("method", "PUT");
    s.send(ex, 200, body);
  }

  private void file(HttpExchange ex) throws IOException {
    String key = ex.getRequestURI().getPath().substring("/oss/".length());
    if (ex.getRequestMethod().equals("PUT")) {
      files.put(key, ex.getRequestBody().readAllBytes());
      s.send(ex, 200, null);
      return;
    }
    byte[] bytes = files.get(key);
    if (bytes == null) {
      s.send(ex, 404, TutorServer.error("no such file"));
      return;
    }
    ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
    ex.getResponseBody().write(bytes);
    ex.close();
  }

  private void deviceLog(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String userId = account.getAsJsonObject("user").get("id").getAsString();
    if (ex.getRequestMethod().equals("POST")) {
      JsonObject log = s.readJson(ex).getAsJsonObject();
      log.addProperty("userId", userId);
      deviceLogs.add(log);
      s.send(ex, 200, new JsonObject());
      return;
    }
    JsonArray list = new JsonArray();
    for (JsonObject log : deviceLogs) if (log.get("userId").getAsString().equals(userId)) list.add(log);
    s.send(ex, 200, list);
  }
}
