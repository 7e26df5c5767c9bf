/*
 * Stand-in endpoints (see TutorServer) for the tutor's classes, seeded from classes.json: series of
 * classes (by teacherId) on given days of a month counted from the current one (monthOffset), at a
 * fixed hour in the account's time zone. A class's status follows the clock: Cancelled when its day
 * is in cancelledDays, Finished once it has ended, In progress while it runs, else Upcoming.
 *   GET /epoch-universe-teacher/android/classrooms/all-class-config: the status buttons and the
 *       selectable months (selectableMonths before/after the current one)
 *   GET /epoch-universe-teacher/android/classrooms/monthly?startTimeBegin&startTimeEnd&status&page&pageSize:
 *       the classes starting in [startTimeBegin, startTimeEnd] with that status (0: any), by start
 *       time, one page (pages from 0) with page, pageSize, total and isEnd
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
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ClassroomsRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";

  private final TutorServer s;
  private final JsonObject seed;

  ClassroomsRoutes(TutorServer s, JsonObject seed) {
    this.s = s;
    this.seed = seed;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    ClassroomsRoutes r = s.classrooms = new ClassroomsRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("classes.json")), JsonObject.class));
    s.server.createContext(TEACHER + "classrooms/all-class-config", r::config);
    s.server.createContext(TEACHER + "classrooms/monthly", r::monthly);
  }

  private static ZoneId zone(JsonObject account) {
    JsonElement tz = account.getAsJsonObject("profile").get("timeZone");
    return tz == null ? ZoneId.systemDefault() : ZoneId.of(tz.getAsString());
  }

  private static ZonedDateTime monthStart(ZoneId zone, int offset) {
    return ZonedDateTime.now(zone).withDayOfMonth(1).toLocalDate().atStartOfDay(zone).plusMonths(offset);
  }

  /** The account's classes as ClassInfo objects, status as of now. */
  List<JsonObject> classes(JsonObject account) {
    long teacherId = account.getAsJsonObject("profile").get("teacherId").getAsLong();
    ZoneId zone = zone(account);
    long now = System.currentTimeMillis();
    JsonArray statuses = seed.getAsJsonArray("statuses");
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : seed.getAsJsonArray("series")) {
      JsonObject series = e.getAsJsonObject();
      if (series.get("teacherId").getAsLong() != teacherId) continue;
      JsonArray days = series.has("dayOffsets") ? series.getAsJsonArray("dayOffsets") : series.getAsJsonArray("days");
      JsonArray cancelled = series.has("cancelledDays") ? series.getAsJsonArray("cancelledDays") : new JsonArray();
      for (int i = 0; i < days.size(); i++) {
        // a series by days from today is in this machine's time zone, as bookings.json's
        ZonedDateTime start = series.has("dayOffsets")
            ? java.time.LocalDate.now().plusDays(days.get(i).getAsInt()).atTime(series.get("hour").getAsInt(), 0).atZone(ZoneId.systemDefault())
            : monthStart(zone, series.get("monthOffset").getAsInt())
            .withDayOfMonth(days.get(i).getAsInt()).withHour(series.get("hour").getAsInt());
        // moved or cancelled (RescheduleRoutes)
        Long moved = RescheduleRoutes.movedTo(s, series.get("firstId").getAsLong() + i);
        if (moved != null) start = java.time.Instant.ofEpochMilli(moved).atZone(zone);
        long startTime = start.toInstant().toEpochMilli();
        long endTime = start.plusMinutes(series.get("minutes").getAsInt()).toInstant().toEpochMilli();
        int status = cancelled.contains(days.get(i)) || RescheduleRoutes.cancelled(s, series.get("firstId").getAsLong() + i) ? 4 : endTime <= now ? 3 : startTime <= now ? 2 : 1;
        JsonObject c = new JsonObject();
        c.addProperty("classroomId", series.get("firstId").getAsLong() + i);
        c.addProperty("teacherId", teacherId);
        c.addProperty("startTime", startTime);
        c.addProperty("endTime", endTime);
        c.addProperty("type", series.get("type").getAsString());
        c.addProperty("studentId", series.get("studentId").getAsLong());
        c.addProperty("studentName", series.get("studentName").getAsString());
        if (series.has("studentAvatarUrl")) c.add("studentAvatarUrl", series.get("studentAvatarUrl"));
        c.addProperty("subject", series.get("subject").getAsString());
        c.addProperty("finished", status >= 3);
        c.addProperty("classroomStatus", String.valueOf(status));
        JsonObject feedback = FeedbackRoutes.feedback(s, teacherId, series.get("firstId").getAsLong() + i);
        if (feedback != null) c.add("classFeedbackContent", feedback);
        if (status == 3) c.add("classFeedbackTag", FeedbackRoutes.tags(s));
        for (JsonElement st : statuses) {
          if (st.getAsJsonObject().get("value").getAsInt() == status) {
            c.addProperty("classroomStatusDesc", st.getAsJsonObject().get("desc").getAsString());
          }
        }
        list.add(c);
      }
    }
    list.sort(Comparator.comparingLong(c -> c.get("startTime").getAsLong()));
    return list;
  }

  private void config(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    JsonObject months = seed.getAsJsonObject("selectableMonths");
    ZoneId zone = zone(account);
    JsonObject body = new JsonObject();
    body.add("classStatusSelectButtons", seed.getAsJsonArray("statuses"));
    body.addProperty("minimalSelectableTime", monthStart(zone, -months.get("before").getAsInt()).toInstant().toEpochMilli());
    body.addProperty("maximalSelectableTime", monthStart(zone, months.get("after").getAsInt() + 1).toInstant().toEpochMilli() - 1);
    s.send(ex, 200, body);
  }

  private void monthly(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    Map<String, String> q = TutorServer.query(ex);
    long begin = Long.parseLong(q.getOrDefault("startTimeBegin", "0"));
    long end = Long.parseLong(q.getOrDefault("startTimeEnd", String.valueOf(Long.MAX_VALUE)));
    String status = q.getOrDefault("status", "0");
    int page = Integer.parseInt(q.getOrDefault("page", "0"));
    int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "20"));
    List<JsonObject> matching = new ArrayList<>();
    for (JsonObject c : classes(account)) {
      long start = c.get("startTime").getAsLong();
      if (start >= begin && start <= end && (status.equals("0") || status.equals(c.get("classroomStatus").getAsString()))) {
        matching.add(c);
      }
    }
    JsonArray rooms = new JsonArray();
    for (int i = page * pageSize; i < Math.min(matching.size(), (page + 1) * pageSize); i++) rooms.add(matching.get(i));
    JsonObject body = new JsonObject();
    body.add("classrooms", rooms);
    body.addProperty("page", page);
    body.addProperty("pageSize", pageSize);
    body.addProperty("total", matching.size());
    body.addProperty("isEnd", (page + 1) * pageSize >= matching.size());
    s.send(ex, 200, body);
  }
}
