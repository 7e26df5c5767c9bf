/*
 * Stand-in (see TutorServer) for the app's short links (https://links.example/… and links-alt.example,
 * which AppLinkManager resolves by a request to the link itself, its redirect's target being the long link):
 *   GET <path> on those hosts: 302 to the long link that links.json gives for the path (read on every
 *       request); an unknown path: 404. A long link on those hosts is answered here too (200 with its
 *       routeUrl), so its port is the one the short link came on.
 * The test JVM resolves both names to this machine (stubs/server/hosts) and localhost.p12 names them.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

class LinkRoutes {
  static final Set<String> HOSTS = Set.of("links.example", "links-alt.example");

  static void register(TutorServer s, Path dir) {
    // every path no other route takes
    s.server.createContext("/", ex -> link(s, dir, ex));
  }

  private static void link(TutorServer s, Path dir, HttpExchange ex) throws IOException {
    String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
    JsonObject links = s.gson.fromJson(Files.readString(dir.resolve("links.json")), JsonObject.class);
    String path = ex.getRequestURI().getPath();
    String routeUrl = TutorServer.query(ex).get("routeUrl");
    if (!HOSTS.contains(host)) {
      s.send(ex, 404, null);
    } else if (links.has(path)) {
      String target = links.get(path).getAsString();
      URI longLink = URI.create(target);
      if (HOSTS.contains(longLink.getHost()) && longLink.getPort() < 0) {
        target = target.replaceFirst("//" + longLink.getHost(), "//" + longLink.getHost() + ":" + s.port());
      }
      System.out.println("stand-in: short link " + host + path + " -> " + target);
      ex.getResponseHeaders().set("Location", target);
      s.send(ex, 302, null);
    } else if (routeUrl != null) {
      JsonObject page = new JsonObject();
      page.addProperty("routeUrl", routeUrl);
      s.send(ex, 200, page);
    } else {
      s.send(ex, 404, TutorServer.error("no short link " + path));
    }
  }
}
