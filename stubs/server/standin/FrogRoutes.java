/*
 * Stand-in endpoints (see TutorServer) for the frog analytics uploads:
 *   POST /statV4[?compatible=true]  gzipped protobuf BatchFrog with User-Agent Frog, X-App-Id and
 *        Authorization: Bearer [token] (the app's init has no token to give): decoded and kept, answered with the current answer code (200
 *        unless set below; what is not answered 200 is not kept)
 *   GET  /statV4  the frogs kept so far, oldest first, as JSON (url, eventId, productId, appVersion,
 *        userId, timestamp, seqId, eventAction, duration, extras, sessions, appId)
 *   POST /statV4/answer?code=N  answer later uploads with N (e.g. 500 to see them kept and retried)
 */
package standin;

import com.bramenia.android.frog.proto.FrogProto;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;

public class FrogRoutes {
  /** Kept frogs, oldest first. */
  public static final JsonArray frogs = new JsonArray();
  /** The code uploads are answered with. */
  public static volatile int answer = 200;

  static void register(TutorServer s, Path dir) {
    s.server.createContext("/statV4", ex -> stat(s, ex));
    s.server.createContext("/statV4/answer", ex -> {
      answer = Integer.parseInt(TutorServer.query(ex).get("code"));
      s.send(ex, 200, null);
    });
  }

  private static void stat(TutorServer s, HttpExchange ex) throws IOException {
    if (ex.getRequestMethod().equals("GET")) {
      synchronized (frogs) {
        s.send(ex, 200, frogs.deepCopy());
      }
      return;
    }
    if (!"Frog".equals(ex.getRequestHeaders().getFirst("User-Agent")) || ex.getRequestHeaders().getFirst("X-App-Id") == null
        || !String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).startsWith("Bearer")) {
      s.send(ex, 401, TutorServer.error("frog headers expected"));
      return;
    }
    FrogProto.BatchFrog batch;
    try (GZIPInputStream in = new GZIPInputStream(ex.getRequestBody())) {
      batch = FrogProto.BatchFrog.parseFrom(in.readAllBytes());
    } catch (IOException e) {
      s.send(ex, 400, TutorServer.error("gzipped BatchFrog expected"));
      return;
    }
    int code = answer;
    if (code == 200) {
      synchronized (frogs) {
        for (FrogProto.Frog f : batch.getFrogsList()) frogs.add(json(f, ex.getRequestHeaders().getFirst("X-App-Id")));
      }
    }
    System.out.println("stand-in: /statV4 " + batch.getFrogsCount() + " frogs, answered " + code);
    s.send(ex, code, null);
  }

  private static JsonObject json(FrogProto.Frog f, String appId) {
    JsonObject o = new JsonObject();
    o.addProperty("url", f.getUrl());
    o.addProperty("eventId", f.getEventId());
    o.addProperty("productId", f.getProductId());
    o.addProperty("appVersion", f.getAppVersion());
    o.addProperty("userId", f.getUserId());
    o.addProperty("timestamp", f.getTimestamp());
    o.addProperty("seqId", f.getSeqId());
    o.addProperty("eventAction", f.getEventAction());
    o.addProperty("duration", f.getDuration());
    o.addProperty("appId", appId);
    JsonObject extras = new JsonObject();
    for (FrogProto.KeyValue kv : f.getCustomExtendsList()) extras.addProperty(kv.getKey(), kv.getValue());
    o.add("extras", extras);
    JsonObject sessions = new JsonObject();
    for (FrogProto.SessionId id : f.getSessionIdList()) sessions.addProperty(id.getKey(), id.getValue());
    o.add("sessions", sessions);
    return o;
  }
}
