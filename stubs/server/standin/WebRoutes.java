/*
 * Stand-in endpoint (see TutorServer) for the app's web page screen:
 *   GET /web/bridge.html: bridge.html, a page that calls the app through its "CommonWebView"
 *       JavaScript interface (title, clipboard, network, login state, share) and shows the answers.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class WebRoutes {
  static void register(TutorServer s, Path dir) {
    s.server.createContext("/web/bridge.html", ex -> page(dir.resolve("bridge.html"), ex));
  }

  private static void page(Path file, HttpExchange ex) throws IOException {
    byte[] bytes = Files.readAllBytes(file);
    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    ex.sendResponseHeaders(200, bytes.length);
    ex.getResponseBody().write(bytes);
    ex.close();
  }
}
