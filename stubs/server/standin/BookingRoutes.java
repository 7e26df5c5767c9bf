/*
 * Stand-in endpoints (see TutorServer) of the Bookings tab, with each tutor's schedule in memory,
 * seeded from bookings.json (by teacherId; days as offsets from today and hours of this machine's
 * time zone, in which the app beside it runs):
 *   GET  timeslot/getBookingTimeslots?startTime&dayCnt: {timeslots, maxRecurringClosedCount}, one slot
 *        for each of the tutor's hours (and each hour holding something) of each day: BOOKED, LOCKED
 *        (a leave re-opened, waiting for the student), ASK_LEAVE, AVAILABLE (opened, or a recurring
 *        class time not closed that week; a student's is BOOKED for the next 4 weeks, then AVAILABLE
 *        bound to the student), else CLOSED
 *   POST timeslot/checkTimeslotOperation: allowed unless the tutor has pending booking requests
 *   POST timeslot/recurringOpen {startTimes, weekNum}: opens each slot for that many weeks
 *   POST timeslot/recurringClose {startTimes, weekNum, timeSlotType}: closes them (a recurring time's
 *        week when timeSlotType is 2; a leave becomes LOCKED)
 *   GET  recurring/recurring-class-time: {timeslotInfos} Sunday..Saturday, 24 hours each
 *   POST recurring/add-recurring-class-times [{dayOfWeek, timeOfDay}]
 *   POST recurring/delete-recurring-class-times-preview [{dayOfWeek, timeOfDay}]: each time with its
 *        booked classes of the next 4 weeks, and the options (1 keep the booked classes, 2 cancel them)
 *   POST recurring/delete-recurring-class-times [{dayOfWeek, timeOfDay, retainAllBookedClasses}]
 *   POST teachers/24h-booking?booking24H, teachers/receive-trial-student?receiveTrialStudent: set
 *        the profile's flag, which teachers/teacher-profile then gives
 * dayOfWeek counts as Calendar does (1 Sunday .. 7 Saturday); timeOfDay is "hh:mm a". All answer 401
 * without a session.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class BookingRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";
  private static final ZoneId ZONE = ZoneId.systemDefault();

  /** One tutor's schedule; times are slot starts in epoch ms, recurring times keyed by dayOfWeek*100+hour. */
  private static class Schedule {
    final Set<Integer> hours = new TreeSet<>();
    final Set<Long> open = new HashSet<>();
    final Set<Long> closedRecurring = new HashSet<>();
    final Map<Integer, JsonObject> recurring = new HashMap<>();
    final Map<Long, JsonObject> booked = new HashMap<>();
    final Map<Long, JsonObject> leave = new HashMap<>();
    final Map<Long, JsonObject> locked = new HashMap<>();
    JsonArray pendingRequests = new JsonArray();
    int maxRecurringClosedCount;
  }

  private final TutorServer s;
  private final Map<Long, Schedule> schedules = new HashMap<>();

  private BookingRoutes(TutorServer s) {
    this.s = s;
  }

  static void register(TutorServer s, Path dir) throws IOException {
    BookingRoutes r = new BookingRoutes(s);
    LocalDate today = LocalDate.now(ZONE);
    for (JsonElement e : s.gson.fromJson(Files.readString(dir.resolve("bookings.json")), JsonArray.class)) {
      JsonObject seed = e.getAsJsonObject();
      Schedule sc = new Schedule();
      seed.getAsJsonArray("hours").forEach(h -> sc.hours.add(h.getAsInt()));
      sc.maxRecurringClosedCount = seed.get("maxRecurringClosedCount").getAsInt();
      seed.getAsJsonArray("open").forEach(o -> sc.open.add(at(today, o.getAsJsonObject())));
      seed.getAsJsonArray("recurring").forEach(o -> {
        JsonObject rec = o.getAsJsonObject();
        sc.recurring.put(key(rec.get("dayOfWeek").getAsInt(), hour(rec.get("timeOfDay").getAsString())), rec);
      });
      seed.getAsJsonArray("booked").forEach(o -> sc.booked.put(at(today, o.getAsJsonObject()), o.getAsJsonObject()));
      seed.getAsJsonArray("leave").forEach(o -> sc.leave.put(at(today, o.getAsJsonObject()), o.getAsJsonObject()));
      sc.pendingRequests = seed.getAsJsonArray("pendingRequests");
      r.schedules.put(seed.get("teacherId").getAsLong(), sc);
    }
    s.server.createContext(TEACHER + "timeslot/getBookingTimeslots", ex -> r.handle(ex, r::timeslots));
    s.server.createContext(TEACHER + "timeslot/checkTimeslotOperation", ex -> r.handle(ex, r::check));
    s.server.createContext(TEACHER + "timeslot/recurringOpen", ex -> r.handle(ex, r::open));
    s.server.createContext(TEACHER + "timeslot/recurringClose", ex -> r.handle(ex, r::close));
    s.server.createContext(TEACHER + "recurring/recurring-class-time", ex -> r.handle(ex, r::recurringTimes));
    s.server.createContext(TEACHER + "recurring/add-recurring-class-times", ex -> r.handle(ex, r::addRecurring));
    s.server.createContext(TEACHER + "recurring/delete-recurring-class-times-preview", ex -> r.handle(ex, r::deletePreview));
    s.server.createContext(TEACHER + "recurring/delete-recurring-class-times", ex -> r.handle(ex, r::deleteRecurring));
    s.server.createContext(TEACHER + "teachers/24h-booking", ex -> r.flag(ex, "booking24H"));
    s.server.createContext(TEACHER + "teachers/receive-trial-student", ex -> r.flag(ex, "receiveTrialStudent"));
  }

  private interface Handler {
    JsonElement answer(Schedule sc, HttpExchange ex) throws IOException;
  }

  private void handle(HttpExchange ex, Handler h) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    Schedule sc;
    synchronized (schedules) {
      sc = schedules.computeIfAbsent(account.getAsJsonObject("profile").get("teacherId").getAsLong(), id -> new Schedule());
    }
    JsonElement answer;
    synchronized (sc) {
      answer = h.answer(sc, ex);
    }
    s.send(ex, 200, answer);
  }

  private void flag(HttpExchange ex, String name) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    account.getAsJsonObject("profile").addProperty(name, Boolean.parseBoolean(TutorServer.query(ex).get(name)));
    s.send(ex, 200, new JsonObject());
  }

  private JsonElement timeslots(Schedule sc, HttpExchange ex) {
    RescheduleRoutes.apply(s, sc.booked);
    Map<String, String> q = TutorServer.query(ex);
    LocalDate first = Instant.ofEpochMilli(Long.parseLong(q.get("startTime"))).atZone(ZONE).toLocalDate();
    int days = (int) Math.min(Long.parseLong(q.get("dayCnt")), 62);
    JsonArray slots = new JsonArray();
    for (int d = 0; d < days; d++) {
      LocalDate date = first.plusDays(d);
      Set<Integer> hours = new TreeSet<>(sc.hours);
      for (long t : allTimes(sc)) {
        ZonedDateTime z = Instant.ofEpochMilli(t).atZone(ZONE);
        if (z.toLocalDate().equals(date)) hours.add(z.getHour());
      }
      int dow = dayOfWeek(date);
      sc.recurring.keySet().stream().filter(k -> k / 100 == dow).forEach(k -> hours.add(k % 100));
      for (int hour : hours) slots.add(slot(sc, date, hour));
    }
    JsonObject answer = new JsonObject();
    answer.add("timeslots", slots);
    answer.addProperty("maxRecurringClosedCount", sc.maxRecurringClosedCount);
    return answer;
  }

  private static Set<Long> allTimes(Schedule sc) {
    Set<Long> all = new HashSet<>(sc.open);
    all.addAll(sc.booked.keySet());
    all.addAll(sc.leave.keySet());
    all.addAll(sc.locked.keySet());
    return all;
  }

  private static JsonObject slot(Schedule sc, LocalDate date, int hour) {
    long t = date.atTime(hour, 0).atZone(ZONE).toInstant().toEpochMilli();
    JsonObject slot = new JsonObject();
    slot.addProperty("startTime", t);
    JsonObject rec = sc.recurring.get(key(dayOfWeek(date), hour));
    if (sc.booked.containsKey(t)) {
      slot.addProperty("status", "3");
      slot.add("bookedInfo", bookedInfo(sc.booked.get(t)));
    } else if (sc.locked.containsKey(t)) {
      slot.addProperty("status", "2");
      JsonObject locked = new JsonObject();
      locked.add("studentId", sc.locked.get(t).get("studentId"));
      locked.add("studentName", sc.locked.get(t).get("studentName"));
      slot.add("lockedInfo", locked);
    } else if (sc.leave.containsKey(t)) {
      slot.addProperty("status", "5");
      slot.add("bookedInfo", bookedInfo(sc.leave.get(t)));
    } else if (rec != null && !sc.closedRecurring.contains(t)) {
      slot.addProperty("timeSlotType", "2");
      if (rec.has("student") && upcoming(dayOfWeek(date), hour).contains(t)) {
        // a student's recurring class time: the long-term class, booked 4 weeks ahead
        JsonObject student = rec.getAsJsonObject("student").deepCopy();
        student.addProperty("classType", "2");
        slot.addProperty("status", "3");
        slot.add("bookedInfo", bookedInfo(student));
      } else {
        slot.addProperty("status", "4");
        if (rec.has("student")) {
          // later weeks: open, bound to that student
          JsonObject association = new JsonObject();
          association.add("studentName", rec.getAsJsonObject("student").get("studentName"));
          association.addProperty("isBind", true);
          slot.add("associationInfo", association);
        }
      }
    } else if (sc.open.contains(t)) {
      slot.addProperty("status", "4");
      slot.addProperty("timeSlotType", "1");
    } else {
      slot.addProperty("status", "1");
      if (rec != null) {
        slot.addProperty("timeSlotType", "2");
        JsonObject closed = new JsonObject();
        closed.addProperty("closedCount", sc.closedRecurring.stream()
            .filter(c -> { ZonedDateTime z = Instant.ofEpochMilli(c).atZone(ZONE); return key(dayOfWeek(z.toLocalDate()), z.getHour()) == key(dayOfWeek(date), hour); })
            .count());
        slot.add("closedInfo", closed);
      }
    }
    return slot;
  }

  private static JsonObject bookedInfo(JsonObject entry) {
    JsonObject info = new JsonObject();
    info.add("bookingClassId", entry.get("classroomId"));
    info.add("bookingPersonId", entry.get("studentId"));
    info.add("bookingPersonName", entry.get("studentName"));
    info.add("subjectName", entry.get("subject"));
    info.add("classType", entry.get("classType"));
    return info;
  }

  private JsonElement check(Schedule sc, HttpExchange ex) {
    JsonObject answer = new JsonObject();
    answer.addProperty("operationAllow", sc.pendingRequests.isEmpty());
    if (!sc.pendingRequests.isEmpty()) {
      answer.addProperty("message", "You have " + sc.pendingRequests.size()
          + " booking request(s) to answer before you change your time slots.");
      JsonArray ids = new JsonArray();
      sc.pendingRequests.forEach(p -> ids.add(p.getAsJsonObject().get("bookingRequestId")));
      answer.add("bookingRequestIds", ids);
    }
    return answer;
  }

  private JsonElement open(Schedule sc, HttpExchange ex) throws IOException {
    JsonObject body = s.readJson(ex).getAsJsonObject();
    for (long t : weeks(body)) {
      sc.open.add(t);
      sc.closedRecurring.remove(t);
    }
    return new JsonObject();
  }

  private JsonElement close(Schedule sc, HttpExchange ex) throws IOException {
    JsonObject body = s.readJson(ex).getAsJsonObject();
    boolean recurringType = "2".equals(body.get("timeSlotType").getAsString());
    for (long t : weeks(body)) {
      if (sc.leave.containsKey(t)) {
        sc.locked.put(t, sc.leave.remove(t));
        continue;
      }
      sc.open.remove(t);
      ZonedDateTime z = Instant.ofEpochMilli(t).atZone(ZONE);
      if (recurringType && sc.recurring.containsKey(key(dayOfWeek(z.toLocalDate()), z.getHour()))) sc.closedRecurring.add(t);
    }
    return new JsonObject();
  }

  /** Each of the body's startTimes and the same time in the weekNum - 1 weeks after it. */
  private static Set<Long> weeks(JsonObject body) {
    Set<Long> times = new TreeSet<>();
    int weeks = Math.max(1, body.get("weekNum").getAsInt());
    for (JsonElement e : body.getAsJsonArray("startTimes")) {
      ZonedDateTime z = Instant.ofEpochMilli(e.getAsLong()).atZone(ZONE);
      for (int w = 0; w < weeks; w++) times.add(z.plusWeeks(w).toInstant().toEpochMilli());
    }
    return times;
  }

  private JsonElement recurringTimes(Schedule sc, HttpExchange ex) {
    JsonArray days = new JsonArray();
    for (int dow = 1; dow <= 7; dow++) {
      JsonArray day = new JsonArray();
      for (int hour = 0; hour < 24; hour++) {
        JsonObject slot = new JsonObject();
        slot.addProperty("dayOfWeek", dow);
        slot.addProperty("timeOfDay", timeOfDay(hour));
        slot.addProperty("endTimeOfDay", timeOfDay((hour + 1) % 24));
        JsonObject rec = sc.recurring.get(key(dow, hour));
        if (rec == null) {
          slot.addProperty("status", "1");
        } else if (rec.has("student")) {
          JsonObject student = rec.getAsJsonObject("student").deepCopy();
          student.addProperty("classType", "2");
          slot.addProperty("status", "3");
          slot.add("bookedInfo", bookedInfo(student));
        } else {
          slot.addProperty("status", "4");
        }
        day.add(slot);
      }
      days.add(day);
    }
    JsonObject answer = new JsonObject();
    answer.add("timeslotInfos", days);
    return answer;
  }

  private JsonElement addRecurring(Schedule sc, HttpExchange ex) throws IOException {
    for (JsonElement e : s.readJson(ex).getAsJsonArray()) {
      JsonObject time = e.getAsJsonObject();
      int dow = time.get("dayOfWeek").getAsInt();
      String timeOfDay = time.get("timeOfDay").getAsString();
      JsonObject rec = new JsonObject();
      rec.addProperty("dayOfWeek", dow);
      rec.addProperty("timeOfDay", timeOfDay);
      sc.recurring.putIfAbsent(key(dow, hour(timeOfDay)), rec);
    }
    return new JsonObject();
  }

  private JsonElement deletePreview(Schedule sc, HttpExchange ex) throws IOException {
    JsonArray times = new JsonArray();
    for (JsonElement e : s.readJson(ex).getAsJsonArray()) {
      JsonObject time = e.getAsJsonObject();
      int dow = time.get("dayOfWeek").getAsInt();
      int hour = hour(time.get("timeOfDay").getAsString());
      JsonObject rec = sc.recurring.get(key(dow, hour));
      JsonObject preview = new JsonObject();
      preview.addProperty("dayOfWeek", String.valueOf(dow));
      preview.addProperty("timeOfDay", timeOfDay(hour));
      String name = DayOfWeek.of(dow == 1 ? 7 : dow - 1).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
      preview.addProperty("recurringTimeDescription", "Every " + name + " " + timeOfDay(hour) + " - " + timeOfDay((hour + 1) % 24));
      JsonArray classrooms = new JsonArray();
      if (rec != null && rec.has("student")) {
        JsonObject student = rec.getAsJsonObject("student");
        for (long t : upcoming(dow, hour)) {
          JsonObject classroom = new JsonObject();
          classroom.add("classroomId", student.get("classroomId"));
          classroom.addProperty("startTime", t);
          classroom.add("studentName", student.get("studentName"));
          classrooms.add(classroom);
        }
        preview.addProperty("deleteRecurringAlert", student.get("studentName").getAsString()
            + " has classes at this time. What should happen to them?");
      }
      preview.add("bookedPreviewClassrooms", classrooms);
      times.add(preview);
    }
    JsonObject answer = new JsonObject();
    answer.add("recurringTimes", times);
    answer.addProperty("deleteRecurringAlertTitle", "Delete these recurring class times?");
    answer.addProperty("deleteRecurringAlertFooter", "Students will no longer be able to book them.");
    JsonArray options = new JsonArray();
    options.add(option(1, "Keep the booked classes"));
    options.add(option(2, "Cancel the booked classes too"));
    answer.add("options", options);
    return answer;
  }

  private JsonElement deleteRecurring(Schedule sc, HttpExchange ex) throws IOException {
    for (JsonElement e : s.readJson(ex).getAsJsonArray()) {
      JsonObject time = e.getAsJsonObject();
      int dow = time.get("dayOfWeek").getAsInt();
      int hour = hour(time.get("timeOfDay").getAsString());
      JsonObject rec = sc.recurring.remove(key(dow, hour));
      // kept classes stay booked on their own
      if (rec != null && rec.has("student") && time.get("retainAllBookedClasses").getAsBoolean()) {
        JsonObject student = rec.getAsJsonObject("student").deepCopy();
        student.addProperty("classType", "2");
        for (long t : upcoming(dow, hour)) sc.booked.put(t, student);
      }
    }
    return new JsonObject();
  }

  /** The next 4 starts of a weekly time. */
  private static Set<Long> upcoming(int dow, int hour) {
    Set<Long> times = new TreeSet<>();
    LocalDate date = LocalDate.now(ZONE);
    while (dayOfWeek(date) != dow) date = date.plusDays(1);
    for (int w = 0; w < 4; w++) times.add(date.plusWeeks(w).atTime(hour, 0).atZone(ZONE).toInstant().toEpochMilli());
    return times;
  }

  private static JsonObject option(int type, String content) {
    JsonObject o = new JsonObject();
    o.addProperty("type", type);
    o.addProperty("content", content);
    return o;
  }

  private static long at(LocalDate today, JsonObject entry) {
    return today.plusDays(entry.get("dayOffset").getAsInt()).atTime(entry.get("hour").getAsInt(), 0)
        .atZone(ZONE).toInstant().toEpochMilli();
  }

  private static int key(int dayOfWeek, int hour) {
    return dayOfWeek * 100 + hour;
  }

  /** 1 Sunday .. 7 Saturday. */
  private static int dayOfWeek(LocalDate date) {
    return date.getDayOfWeek().getValue() % 7 + 1;
  }

  /** The hour of "hh:mm a", e.g. "07:00 PM" is 19. */
  private static int hour(String timeOfDay) {
    int h = Integer.parseInt(timeOfDay.substring(0, 2)) % 12;
    return timeOfDay.trim().toUpperCase(Locale.ROOT).endsWith("PM") ? h + 12 : h;
  }

  private static String timeOfDay(int hour) {
    return String.format(Locale.ROOT, "%02d:00 %s", hour % 12 == 0 ? 12 : hour % 12, hour < 12 ? "AM" : "PM");
  }
}
