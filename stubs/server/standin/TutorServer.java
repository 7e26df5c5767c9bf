/*
 * Stand-in for the app's own server ("epoch" host), which can't be had here: a small working HTTPS
 * server (JDK HttpsServer + Gson) with accounts and teacher profiles in memory, seeded from
 * stubs/server/accounts.json. Not part of the app; see README.md, "Server stand-in".
 *
 *   POST /accounts/android/safe/login  form email, password (both CryptoUtil.encrypt'ed): LoginInfo
 *        and a session cookie, or 401 for an unknown email or a wrong password
 *   GET  /epoch-universe-teacher/android/teachers/teacher-profile: the session's Profile, or 401
 *
 * Listens on the loopback address (127.0.0.1: a dotted host, as the app's cookie store matches
 * cookies by domain; its certificate, localhost.p12, names localhost, 127.0.0.1 and the short-link hosts).
 * Each group of endpoints is a class beside this one with a static register(TutorServer, Path) that
 * start() calls; they share session(), query(), readJson() and send().
 * Run: README's command (javac of this folder, then java standin.TutorServer [port]).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TutorServer {
  /** CryptoUtil.KEY: the app encrypts the credentials with it, the server reverses that. */
  static final String KEY = "elvilia-tutor-16";
  static final String SESSION = "epoch_session";

  private final Map<String, JsonObject> accounts = new HashMap<>();
  private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
  final Gson gson = new Gson();
  HttpsServer server;
  /** The class lists' routes, which the other groups' routes read the classes from. */
  ClassroomsRoutes classrooms;

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
    TutorServer s = start(Path.of("stubs/server"), port);
    System.out.println("Server stand-in on https://127.0.0.1:" + s.port() + " (-Depoch.host=127.0.0.1:" + s.port() + ")");
  }

  /** Starts on port (0: a free one) with the seed data and keystore in dir. */
  public static TutorServer start(Path dir, int port) throws Exception {
    TutorServer s = new TutorServer();
    JsonArray seed = new Gson().fromJson(Files.readString(dir.resolve("accounts.json")), JsonArray.class);
    for (JsonElement e : seed) {
      JsonObject a = e.getAsJsonObject();
      s.accounts.put(a.get("email").getAsString().toLowerCase(), a);
    }
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(dir.resolve("localhost.p12").toFile())) {
      ks.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, new SecureRandom());
    s.server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    s.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    s.server.createContext("/accounts/android/safe/login", s::login);
    s.server.createContext("/epoch-universe-teacher/android/teachers/teacher-profile", s::teacherProfile);
    // the endpoint groups of the other screens, each in its own file beside this one
    ClassroomsRoutes.register(s, dir);
    RequestsRoutes.register(s, dir);
    HomeStartRoutes.register(s, dir);
    UpgradeRoutes.register(s, dir);
    BookingRoutes.register(s, dir);
    WebRoutes.register(s, dir);
    MiscRoutes.register(s, dir);
    TimelineRoutes.register(s, dir);
    FeedbackRoutes.register(s, dir);
    FrogRoutes.register(s, dir);
    AppConfigRoutes.register(s, dir);
    SentryRoutes.register(s, dir);
    DetailRoutes.register(s, dir);
    BillingRoutes.register(s, dir);
    RescheduleRoutes.register(s, dir);
    ClogRoutes.register(s, dir);
    PushRoutes.register(s, dir);
    LinkRoutes.register(s, dir);
    s.server.start();
    return s;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** Stops serving; what it kept in memory (sessions, changes to the seed data) goes with it. */
  public void stop() {
    server.stop(0);
  }

  private void login(HttpExchange ex) throws IOException {
    if (!ex.getRequestMethod().equals("POST")) {
      send(ex, 405, null);
      return;
    }
    Map<String, String> form = new HashMap<>();
    for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) {
        form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
      }
    }
    String email;
    String password;
    try {
      email = decrypt(form.get("email"));
      password = decrypt(form.get("password"));
    } catch (Exception e) {
      send(ex, 400, error("bad credentials encoding"));
      return;
    }
    JsonObject account = accounts.get(email.toLowerCase());
    if (account == null || !account.get("password").getAsString().equals(password)) {
      send(ex, 401, error("wrong email or password"));
      return;
    }
    String token = Long.toHexString(new SecureRandom().nextLong());
    sessions.put(token, account);
    JsonObject user = account.getAsJsonObject("user").deepCopy();
    user.addProperty("email", account.get("email").getAsString());
    ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/; Secure; HttpOnly");
    ex.getResponseHeaders().add("Set-Cookie", "userid=" + user.get("id").getAsInt() + "; Path=/; Secure");
    send(ex, 200, user);
  }

  private void teacherProfile(HttpExchange ex) throws IOException {
    JsonObject account = account(ex);
    if (account == null) return;
    JsonObject profile = account.getAsJsonObject("profile").deepCopy();
    profile.addProperty("email", account.get("email").getAsString());
    send(ex, 200, profile);
  }

  /** The logged-in account of the request, or null after answering 401 "session expired". */
  JsonObject account(HttpExchange ex) throws IOException {
    JsonObject account = session(ex);
    if (account == null) send(ex, 401, error("session expired"));
    return account;
  }

  /** The account of the request's session cookie, or null. */
  JsonObject session(HttpExchange ex) {
    for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
      for (String c : header.split(";")) {
        String[] kv = c.trim().split("=", 2);
        if (kv.length == 2 && kv[0].equals(SESSION) && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
      }
    }
    return null;
  }

  /** Reverses CryptoUtil.encrypt: Base64 of a 16-byte IV then AES/CBC/PKCS5Padding cipher text. */
  static String decrypt(String text) throws Exception {
    byte[] all = Base64.getDecoder().decode(text);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
        new IvParameterSpec(Arrays.copyOf(all, 16)));
    return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
  }

  static JsonObject error(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("message", message);
    return o;
  }

  /** The request's query parameters, decoded. */
  static Map<String, String> query(HttpExchange ex) {
    Map<String, String> q = new HashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    if (raw == null) return q;
    for (String pair : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    return q;
  }

  /** The request's JSON body, or null when it is empty. */
  JsonElement readJson(HttpExchange ex) throws IOException {
    return gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonElement.class);
  }

  void send(HttpExchange ex, int code, JsonElement body) throws IOException {
    byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    ex.getResponseBody().write(bytes);
    ex.close();
  }
}
