/*
 * Stand-in endpoint (see TutorServer) for the app config client:
 *   GET /tutor-c-app-config/android/app-configs?_productId&_hostProductId&platform&model&YFD_U&version:
 *       {appConfigs, configsVersion} from app-configs.json (or the file the system property
 *       standin.appConfigs names), read on every request, so that a value changed there shows after
 *       the app's next refresh.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class AppConfigRoutes {
  static void register(TutorServer s, Path dir) {
    s.server.createContext("/tutor-c-app-config/android/app-configs", ex -> configs(s, dir, ex));
  }

  private static void configs(TutorServer s, Path dir, HttpExchange ex) throws IOException {
    if (TutorServer.query(ex).get("_productId") == null) {
      s.send(ex, 400, TutorServer.error("_productId expected"));
      return;
    }
    String file = System.getProperty("standin.appConfigs");
    Path path = file != null ? Path.of(file) : dir.resolve("app-configs.json");
    s.send(ex, 200, s.gson.fromJson(Files.readString(path), JsonObject.class));
  }
}
