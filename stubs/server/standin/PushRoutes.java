/*
 * Stand-in endpoints (see TutorServer) for push registration and the chat's IM login, in memory:
 *   PUT  /epoch-universe-teacher/android/register {deviceId, userId, token}: keeps the device's token
 *        for the session's user (401 without a session); GET on it lists the registrations
 *   PUT  /epoch-universe-teacher/android/unRegister {deviceId, userId, token}: drops that device's
 *        registration (sent on log out, so no session is asked for)
 *   POST /epoch-universe-teacher/android/im/userSig: {imUserId, userSig, expireTimestamp} for the
 *        session's profile imUserId, a new signature valid for a day (401 without a session, 405 not a POST)
 * Each call is printed ("stand-in: push ..."), for the start command to show.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class PushRoutes {
  private static final String TEACHER = "/epoch-universe-teacher/android/";

  private final TutorServer s;
  /** The registrations by deviceId. */
  private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();

  private PushRoutes(TutorServer s) {
    this.s = s;
  }

  static void register(TutorServer s, Path dir) {
    PushRoutes r = new PushRoutes(s);
    s.server.createContext(TEACHER + "register", r::register);
    s.server.createContext(TEACHER + "unRegister", r::unRegister);
    s.server.createContext(TEACHER + "im/userSig", r::userSig);
  }

  private void register(HttpExchange ex) throws IOException {
    if (s.account(ex) == null) return;
    if (ex.getRequestMethod().equals("GET")) {
      JsonArray list = new JsonArray();
      devices.values().forEach(list::add);
      s.send(ex, 200, list);
      return;
    }
    JsonElement body = s.readJson(ex);
    if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("deviceId")) {
      s.send(ex, 400, TutorServer.error("deviceId missing"));
      return;
    }
    devices.put(body.getAsJsonObject().get("deviceId").getAsString(), body.getAsJsonObject());
    System.out.println("stand-in: push register " + body);
    s.send(ex, 200, new JsonObject());
  }

  private void unRegister(HttpExchange ex) throws IOException {
    JsonElement body = s.readJson(ex);
    if (body != null && body.isJsonObject() && body.getAsJsonObject().has("deviceId")) {
      devices.remove(body.getAsJsonObject().get("deviceId").getAsString());
    }
    System.out.println("stand-in: push unRegister " + body);
    s.send(ex, 200, new JsonObject());
  }

  private void userSig(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    if (!ex.getRequestMethod().equals("POST")) {
      s.send(ex, 405, null);
      return;
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("imUserId", account.getAsJsonObject("profile").get("imUserId").getAsString());
    answer.addProperty("userSig", Long.toHexString(new SecureRandom().nextLong()));
    answer.addProperty("expireTimestamp", System.currentTimeMillis() + 24 * 3600 * 1000L);
    System.out.println("stand-in: push im/userSig " + answer);
    s.send(ex, 200, answer);
  }
}
