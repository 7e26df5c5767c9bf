/*
 * Stand-in endpoint (see TutorServer) for the app's version check:
 *   GET /epoch-universe-common/android/app-version/current?userType=tutor: the version info in
 *       app-version.json (or the file the system property standin.appVersion names), read on every
 *       request, so that raising the version there shows on the app's next check.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class UpgradeRoutes {
  static void register(TutorServer s, Path dir) {
    s.server.createContext("/epoch-universe-common/android/app-version/current", ex -> current(s, dir, ex));
  }

  private static void current(TutorServer s, Path dir, HttpExchange ex) throws IOException {
    if (!"tutor".equals(TutorServer.query(ex).get("userType"))) {
      s.send(ex, 400, TutorServer.error("userType tutor expected"));
      return;
    }
    String file = System.getProperty("standin.appVersion");
    Path path = file != null ? Path.of(file) : dir.resolve("app-version.json");
    s.send(ex, 200, s.gson.fromJson(Files.readString(path), JsonObject.class));
  }
}
