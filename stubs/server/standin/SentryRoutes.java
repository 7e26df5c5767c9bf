/*
 * Stand-in endpoint (see TutorServer) for crash reports, when the app's "sentry.dsn" setting points at
 * this machine (https://key@127.0.0.1:<port>/1):
 *   POST /api/<project>/envelope/  a Sentry envelope (newline-separated JSON, gzipped or not): its event
 *        items are kept and printed
 *   GET  /api/events  the events kept so far, oldest first
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;

public class SentryRoutes {
  /** Kept events, oldest first. */
  public static final JsonArray events = new JsonArray();

  static void register(TutorServer s, Path dir) {
    s.server.createContext("/api/", ex -> api(s, ex));
  }

  private static void api(TutorServer s, HttpExchange ex) throws IOException {
    if (ex.getRequestMethod().equals("GET")) {
      synchronized (events) {
        s.send(ex, 200, events.deepCopy());
      }
      return;
    }
    // Unlike Sentry, which requires the DSN key, this stub checks no authentication.
    InputStream in = ex.getRequestBody();
    if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
    String[] lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n");
    // envelope header, then per item: its header line and its payload line
    for (int i = 1; i + 1 < lines.length; i += 2) {
      // Each item's payload is taken as a single line, while Sentry also accepts a
      // length-delimited payload that may contain newlines.
      JsonObject header = s.gson.fromJson(lines[i], JsonObject.class);
      if (header != null && header.has("type") && header.get("type").getAsString().equals("event")) {
        JsonElement event = s.gson.fromJson(lines[i + 1], JsonElement.class);
        synchronized (events) {
          events.add(event);
        }
        System.out.println("stand-in: crash report " + event);
      }
    }
    s.send(ex, 200, new JsonObject());
  }
}
