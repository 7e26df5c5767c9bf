/*
 * Stand-in endpoints (see TutorServer) to reschedule and cancel a class of the tutor's classes
 * (ClassroomsRoutes.classes), with the reasons, reminders and texts of reschedule.json. A move or a
 * cancel is kept until the stand-in restarts: the class lists (ClassroomsRoutes, TimelineRoutes) and
 * the week's booked slots (BookingRoutes) show it.
 *   GET  classrooms/{id}/cancel/popup: {reminders} (the banner of the reschedule-or-cancel choice)
 *   GET  classrooms/{id}/reschedule/time-range: {startTime: now, endTime: 14 days later, displayTimezone}
 *   GET  schedules/class-time-availability-mobile?startTime&dayCnt&studentId: {classTimes}: the hours
 *        of the tutor's classes in those days (classTimeStatus 2, "booked")
 *   GET  classrooms/{id}/reschedule/preview?newClassTime: the reasons of type 1, student, subject and
 *        the original and new times (this machine's zone for the tutor, studentTimeZone for the student)
 *   GET  classrooms/{id}/schedule-change/page-data?type: {reasons, reminders} (1 reschedule, 2 cancel)
 *   GET  classrooms/{id}/reschedule/confirmInfo, classrooms/{id}/cancel/confirmInfo: {info, deduction}
 *        (1 credit for a class starting within 24 hours)
 *   POST classrooms/{id}/cancel {cancelReasonValue, otherDesc, closeTeacherTimeslot}: cancels the class
 *   POST booking-request/reschedule (RequestsRoutes) moves it through move()
 * Refused (409): cancelling a class that is not upcoming; moving one to a time less than 24 hours ahead
 * or at the hour of another class (a class no longer upcoming does not move). All answer 401 without a
 * session, 404 for a class the tutor does not have.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

class RescheduleRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";
  private static final long HOUR = 3_600_000L;
  private static final long DAY = 24 * HOUR;
  private static final Map<TutorServer, RescheduleRoutes> ROUTES = new WeakHashMap<>();

  private final TutorServer s;
  private final JsonObject seed;
  private final ClassroomsRoutes classes;
  /** classroomId to its new start time, and the cancelled classes. */
  private final Map<Long, Long> moved = new HashMap<>();
  private final Set<Long> cancelled = new HashSet<>();

  private RescheduleRoutes(TutorServer s, JsonObject seed, ClassroomsRoutes classes) {
    this.s = s;
    this.seed = seed;
    this.classes = classes;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    RescheduleRoutes r = new RescheduleRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("reschedule.json")), JsonObject.class),
        s.classrooms);
    synchronized (ROUTES) {
      ROUTES.put(s, r);
    }
    s.server.createContext(TEACHER + "classrooms/", r::classroom);
    s.server.createContext(TEACHER + "schedules/class-time-availability-mobile", r::availability);
  }

  static RescheduleRoutes of(TutorServer s) {
    synchronized (ROUTES) {
      return ROUTES.get(s);
    }
  }

  /** The new start time of a moved class, or null. */
  static Long movedTo(TutorServer s, long classroomId) {
    RescheduleRoutes r = of(s);
    if (r == null) return null;
    synchronized (r) {
      return r.moved.get(classroomId);
    }
  }

  static boolean cancelled(TutorServer s, long classroomId) {
    RescheduleRoutes r = of(s);
    if (r == null) return false;
    synchronized (r) {
      return r.cancelled.contains(classroomId);
    }
  }

  /** Moves or drops the week's booked slots (start time to entry with classroomId) as their classes were. */
  static void apply(TutorServer s, Map<Long, JsonObject> booked) {
    for (Map.Entry<Long, JsonObject> e : new ArrayList<>(booked.entrySet())) {
      long id = e.getValue().get("classroomId").getAsLong();
      Long to = movedTo(s, id);
      if (cancelled(s, id)) {
        booked.remove(e.getKey());
      } else if (to != null && !to.equals(e.getKey())) {
        booked.remove(e.getKey());
        booked.put(to, e.getValue());
      }
    }
  }

  /** Moves the class of a reschedule request {originClassroomId, classTimes}: null, or why not. */
  static String move(TutorServer s, JsonObject account, JsonObject body) {
    RescheduleRoutes r = of(s);
    long id = body.get("originClassroomId").getAsLong();
    long time = body.getAsJsonArray("classTimes").get(0).getAsLong();
    JsonObject c = r.find(account, id);
    if (c == null) return "There is no such class.";
    // a class that is no longer upcoming does not move: its request just waits in process
    if (!c.get("classroomStatus").getAsString().equals("1")) return null;
    if (time < System.currentTimeMillis() + DAY) return "Choose a time at least 24 hours ahead.";
    for (JsonObject other : r.classes.classes(account)) {
      long start = other.get("startTime").getAsLong();
      if (other.get("classroomId").getAsLong() != id && !other.get("classroomStatus").getAsString().equals("4") && start < time + HOUR && time < other.get("endTime").getAsLong()) {
        return "Another class is at that time.";
      }
    }
    synchronized (r) {
      r.moved.put(id, time);
    }
    return null;
  }

  JsonObject find(JsonObject account, long id) {
    for (JsonObject c : classes.classes(account)) {
      if (c.get("classroomId").getAsLong() == id) return c;
    }
    return null;
  }

  private void classroom(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String[] path = ex.getRequestURI().getPath().substring((TEACHER + "classrooms/").length()).split("/", 2);
    JsonObject c = path.length < 2 || !path[0].matches("\\d+") ? null : find(account, Long.parseLong(path[0]));
    if (c == null) {
      s.send(ex, 404, TutorServer.error("no such class"));
      return;
    }
    Map<String, String> q = TutorServer.query(ex);
    long start = c.get("startTime").getAsLong();
    switch (ex.getRequestMethod() + " " + path[1]) {
      case "GET cancel/popup": {
        JsonObject body = new JsonObject();
        body.add("reminders", seed.get("banner"));
        s.send(ex, 200, body);
        break;
      }
      case "GET reschedule/time-range": {
        JsonObject body = new JsonObject();
        long now = System.currentTimeMillis();
        body.addProperty("startTime", now);
        body.addProperty("endTime", now + 14 * DAY);
        body.addProperty("displayTimezone", TimeZone.getDefault().getID());
        s.send(ex, 200, body);
        break;
      }
      case "GET reschedule/preview": {
        JsonObject body = new JsonObject();
        body.add("reasons", seed.getAsJsonObject("reasons").get("1"));
        body.add("studentName", c.get("studentName"));
        body.add("subjectName", c.get("subject"));
        body.add("originalClassTime", classTime(start));
        body.add("newClassTime", classTime(Long.parseLong(q.getOrDefault("newClassTime", "0"))));
        s.send(ex, 200, body);
        break;
      }
      case "GET schedule-change/page-data": {
        String type = q.getOrDefault("type", "1");
        JsonObject body = new JsonObject();
        body.add("reasons", seed.getAsJsonObject("reasons").get(type));
        body.add("reminders", seed.getAsJsonObject("reminders").get(type));
        s.send(ex, 200, body);
        break;
      }
      case "GET reschedule/confirmInfo":
      case "GET cancel/confirmInfo": {
        String deduction = start < System.currentTimeMillis() + DAY ? "1 credit" : "0 credits";
        JsonObject info = new JsonObject();
        info.add("templateContent", seed.getAsJsonObject("confirm").get(path[1].startsWith("cancel") ? "2" : "1"));
        JsonArray args = new JsonArray();
        args.add(format(start, TimeZone.getDefault()));
        args.add(deduction);
        info.add("args", args);
        JsonObject body = new JsonObject();
        body.add(path[1].startsWith("cancel") ? "info" : "confirmInfo", info);
        body.addProperty("deduction", deduction);
        s.send(ex, 200, body);
        break;
      }
      case "POST cancel": {
        s.readJson(ex);
        if (!c.get("classroomStatus").getAsString().equals("1")) {
          s.send(ex, 409, TutorServer.error("This class can no longer be cancelled."));
          return;
        }
        synchronized (this) {
          cancelled.add(c.get("classroomId").getAsLong());
        }
        s.send(ex, 200, new JsonObject());
        break;
      }
      default:
        s.send(ex, 404, TutorServer.error("no such endpoint"));
    }
  }

  private void availability(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    Map<String, String> q = TutorServer.query(ex);
    long from = Long.parseLong(q.get("startTime"));
    long to = from + Long.parseLong(q.get("dayCnt")) * DAY;
    JsonArray times = new JsonArray();
    for (JsonObject c : classes.classes(account)) {
      long hour = c.get("startTime").getAsLong() / HOUR * HOUR;
      if (hour >= from && hour < to && !c.get("classroomStatus").getAsString().equals("4")) {
        JsonObject t = new JsonObject();
        t.addProperty("startTime", hour);
        t.addProperty("classTimeStatus", 2);
        t.addProperty("classTimeDesc", "booked");
        times.add(t);
      }
    }
    JsonObject body = new JsonObject();
    body.add("classTimes", times);
    s.send(ex, 200, body);
  }

  private JsonObject classTime(long time) {
    JsonObject t = new JsonObject();
    t.addProperty("classTime", time);
    t.addProperty("teacherZonedTime", format(time, TimeZone.getDefault()));
    t.addProperty("studentZonedTime", format(time, TimeZone.getTimeZone(seed.get("studentTimeZone").getAsString())));
    return t;
  }

  private static String format(long time, TimeZone zone) {
    SimpleDateFormat f = new SimpleDateFormat("EEE, MMM d HH:mm (zzz)", Locale.ENGLISH);
    f.setTimeZone(zone);
    return f.format(new Date(time));
  }
}
