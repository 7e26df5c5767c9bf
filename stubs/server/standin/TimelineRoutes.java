/*
 * Stand-in endpoints (see TutorServer) for the class timeline and the upcoming classes, over the
 * tutor's classes of classes.json (ClassroomsRoutes.classes: by start time, status as of now). A
 * class's place in the timeline is the pair (startTime, classroomId).
 *   GET timeline/locate?limit: up to limit classes around the first one that has not ended (the
 *       anchor; the last class when all have ended), oldest first, with hasMoreInPast/hasMoreInFuture
 *   GET timeline/loadMore?anchorTime&anchorClassroomId&loadToFuture&limit: up to limit classes
 *       after the anchor pair (loadToFuture=true) or the last limit before it, oldest first, hasMore
 *   GET timeline/refresh?minTime&maxTime: the classes starting in [minTime, maxTime], as locate
 *   GET classrooms/upcoming/mobile: todayClassrooms (today in the tutor's zone, not yet ended,
 *       not cancelled) and nextDayClassrooms (the next 6 days, not cancelled)
 * All answer 401 without a session.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

class TimelineRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";

  private final TutorServer s;
  private final ClassroomsRoutes classes;

  private TimelineRoutes(TutorServer s, ClassroomsRoutes classes) {
    this.s = s;
    this.classes = classes;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    TimelineRoutes r = new TimelineRoutes(s,
        s.classrooms);
    s.server.createContext(TEACHER + "timeline/locate", ex -> r.answer(ex, r::locate));
    s.server.createContext(TEACHER + "timeline/loadMore", ex -> r.answer(ex, r::loadMore));
    s.server.createContext(TEACHER + "timeline/refresh", ex -> r.answer(ex, r::refresh));
    s.server.createContext(TEACHER + "classrooms/upcoming/mobile", ex -> r.answer(ex, r::upcoming));
  }

  interface Handler {
    JsonObject body(List<JsonObject> classes, Map<String, String> q, JsonObject account);
  }

  private void answer(HttpExchange ex, Handler h) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    s.send(ex, 200, h.body(classes.classes(account), TutorServer.query(ex), account));
  }

  private static long start(JsonObject c) {
    return c.get("startTime").getAsLong();
  }

  private static long id(JsonObject c) {
    return c.get("classroomId").getAsLong();
  }

  /** -1, 0 or 1 as class c sits before, at or after the pair (time, id). */
  private static int compare(JsonObject c, long time, long id) {
    int byTime = Long.compare(start(c), time);
    return byTime != 0 ? byTime : Long.compare(id(c), id);
  }

  private static JsonArray slice(List<JsonObject> list, int from, int to) {
    JsonArray a = new JsonArray();
    for (int i = from; i < to; i++) a.add(list.get(i));
    return a;
  }

  private JsonObject locate(List<JsonObject> list, Map<String, String> q, JsonObject account) {
    int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
    long now = System.currentTimeMillis();
    int anchor = list.size() - 1;
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).get("endTime").getAsLong() > now) {
        anchor = i;
        break;
      }
    }
    int from = Math.max(0, Math.min(anchor - limit / 2, list.size() - limit));
    int to = Math.min(list.size(), from + limit);
    JsonObject body = new JsonObject();
    body.addProperty("anchorClassroomId", anchor >= 0 ? id(list.get(anchor)) : 0);
    body.add("classrooms", slice(list, from, to));
    body.addProperty("hasMoreInPast", from > 0);
    body.addProperty("hasMoreInFuture", to < list.size());
    return body;
  }

  private JsonObject loadMore(List<JsonObject> list, Map<String, String> q, JsonObject account) {
    long time = Long.parseLong(q.getOrDefault("anchorTime", "0"));
    long id = Long.parseLong(q.getOrDefault("anchorClassroomId", "0"));
    boolean toFuture = Boolean.parseBoolean(q.getOrDefault("loadToFuture", "true"));
    int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
    int from;
    int to;
    boolean hasMore;
    if (toFuture) {
      from = 0;
      while (from < list.size() && compare(list.get(from), time, id) <= 0) from++;
      to = Math.min(list.size(), from + limit);
      hasMore = to < list.size();
    } else {
      to = 0;
      while (to < list.size() && compare(list.get(to), time, id) < 0) to++;
      from = Math.max(0, to - limit);
      hasMore = from > 0;
    }
    JsonObject body = new JsonObject();
    body.add("classrooms", slice(list, from, to));
    body.addProperty("hasMore", hasMore);
    return body;
  }

  private JsonObject refresh(List<JsonObject> list, Map<String, String> q, JsonObject account) {
    long min = Long.parseLong(q.getOrDefault("minTime", "0"));
    long max = Long.parseLong(q.getOrDefault("maxTime", String.valueOf(Long.MAX_VALUE)));
    int from = 0;
    while (from < list.size() && start(list.get(from)) < min) from++;
    int to = from;
    while (to < list.size() && start(list.get(to)) <= max) to++;
    JsonObject body = new JsonObject();
    body.add("classrooms", slice(list, from, to));
    body.addProperty("hasMoreInPast", from > 0);
    body.addProperty("hasMoreInFuture", to < list.size());
    return body;
  }

  private JsonObject upcoming(List<JsonObject> list, Map<String, String> q, JsonObject account) {
    String tz = account.getAsJsonObject("profile").has("timeZone")
        ? account.getAsJsonObject("profile").get("timeZone").getAsString() : ZoneId.systemDefault().getId();
    ZoneId zone = ZoneId.of(tz);
    LocalDate today = LocalDate.now(zone);
    long now = System.currentTimeMillis();
    long tomorrow = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
    long weekEnd = today.plusDays(7).atStartOfDay(zone).toInstant().toEpochMilli();
    JsonArray todays = new JsonArray();
    JsonArray next = new JsonArray();
    for (JsonObject c : list) {
      if (c.get("classroomStatus").getAsString().equals("4")) continue;
      long start = start(c);
      if (start < tomorrow && start >= today.atStartOfDay(zone).toInstant().toEpochMilli()
          && c.get("endTime").getAsLong() > now) {
        todays.add(c);
      } else if (start >= tomorrow && start < weekEnd) {
        next.add(c);
      }
    }
    JsonObject body = new JsonObject();
    body.add("todayClassrooms", todays);
    body.add("nextDayClassrooms", next);
    return body;
  }
}
