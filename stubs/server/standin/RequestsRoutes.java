/*
 * Stand-in endpoints (see TutorServer) for the tutor's booking requests, seeded from requests.json
 * (by teacherId), with state in memory:
 *   GET  /epoch-universe-teacher/android/booking-request/list-my-processing: the requests still in
 *        process ([{id, originClassroomId, status}])
 *   POST /epoch-universe-teacher/android/booking-request/reschedule {originClassroomId, classTimes,
 *        rescheduleReason}: a new request in process; answers {requestId, bookingRequestDetailVO:
 *        {bookingRequest: {teacherInfo: {avatar}, studentInfo: {avatar}}}, chatGroupName}
 *   GET  /epoch-universe-teacher/android/booking-request/list-not-view: the request results not yet
 *        reported viewed
 *   POST /epoch-universe-teacher/android/booking-request/{id}/report-view: marks that result viewed
 *   GET  /epoch-universe-teacher/h5/requests: the requests page (HTML) of the session
 * All of them answer 401 without a session.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class RequestsRoutes {
  private static final String BOOKING = "/epoch-universe-teacher/android/booking-request/";

  private final TutorServer s;
  private final JsonArray processing;
  private final JsonArray results;
  private final Set<String> viewed = ConcurrentHashMap.newKeySet();
  private final AtomicLong nextId = new AtomicLong(900);

  private RequestsRoutes(TutorServer s, JsonObject seed) {
    this.s = s;
    processing = seed.getAsJsonArray("processing");
    results = seed.getAsJsonArray("results");
  }

  static void register(TutorServer s, Path dir) throws IOException {
    RequestsRoutes r = new RequestsRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("requests.json")), JsonObject.class));
    s.server.createContext(BOOKING, r::booking);
    s.server.createContext("/epoch-universe-teacher/h5/requests", r::page);
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  /** The seed entries of that teacher (without teacherId), the viewed results left out. */
  private JsonArray of(JsonArray seed, long teacherId) {
    JsonArray list = new JsonArray();
    synchronized (seed) {
      for (JsonElement e : seed) {
        JsonObject o = e.getAsJsonObject();
        if (o.get("teacherId").getAsLong() == teacherId && !viewed.contains(teacherId + "/" + o.get("id").getAsString())) {
          JsonObject copy = o.deepCopy();
          copy.remove("teacherId");
          list.add(copy);
        }
      }
    }
    return list;
  }

  private void booking(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    long teacherId = teacherId(account);
    String path = ex.getRequestURI().getPath().substring(BOOKING.length());
    boolean post = ex.getRequestMethod().equals("POST");
    if (!post && path.equals("list-my-processing")) {
      s.send(ex, 200, of(processing, teacherId));
    } else if (!post && path.equals("list-not-view")) {
      s.send(ex, 200, of(results, teacherId));
    } else if (post && path.equals("reschedule")) {
      JsonObject body = s.readJson(ex).getAsJsonObject();
      String refused = RescheduleRoutes.move(s, account, body);
      if (refused != null) {
        s.send(ex, 409, TutorServer.error(refused));
        return;
      }
      JsonObject request = new JsonObject();
      request.addProperty("teacherId", teacherId);
      request.addProperty("id", nextId.incrementAndGet());
      request.add("originClassroomId", body.get("originClassroomId"));
      request.add("classTimes", body.get("classTimes"));
      request.addProperty("status", "101");
      synchronized (processing) {
        processing.add(request);
      }
      JsonObject answer = new JsonObject();
      answer.add("requestId", request.get("id"));
      // the avatars (the profile's photoURL, the class's studentAvatarUrl) and the chat group's name;
      // move() refuses a class the tutor does not have
      JsonObject profile = account.getAsJsonObject("profile");
      JsonObject c = RescheduleRoutes.of(s).find(account, body.get("originClassroomId").getAsLong());
      JsonObject teacherInfo = new JsonObject();
      teacherInfo.add("avatar", profile.get("photoURL"));
      JsonObject studentInfo = new JsonObject();
      studentInfo.add("avatar", c.get("studentAvatarUrl"));
      JsonObject bookingRequest = new JsonObject();
      bookingRequest.add("teacherInfo", teacherInfo);
      bookingRequest.add("studentInfo", studentInfo);
      JsonObject detail = new JsonObject();
      detail.add("bookingRequest", bookingRequest);
      answer.add("bookingRequestDetailVO", detail);
      answer.addProperty("chatGroupName", c.get("studentName").getAsString() + " & " + profile.get("fullName").getAsString());
      s.send(ex, 200, answer);
    } else if (post && path.matches("[^/]+/report-view")) {
      viewed.add(teacherId + "/" + path.substring(0, path.indexOf('/')));
      s.send(ex, 200, new JsonObject());
    } else {
      s.send(ex, 404, TutorServer.error("no such endpoint"));
    }
  }

  private void page(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    StringBuilder html = new StringBuilder("<html><body><h3>Requests</h3><ul>");
    for (JsonElement e : of(processing, teacherId(account))) {
      JsonObject r = e.getAsJsonObject();
      html.append("<li id=\"").append(r.get("id").getAsString()).append("\">Request ").append(r.get("id").getAsString())
          .append(" for class ").append(r.get("originClassroomId")).append(": in process</li>");
    }
    byte[] bytes = html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    ex.sendResponseHeaders(200, bytes.length);
    ex.getResponseBody().write(bytes);
    ex.close();
  }
}
