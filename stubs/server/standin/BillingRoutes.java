/*
 * Stand-in endpoints (see TutorServer) for buying lessons, orders and consumption records, seeded from
 * billing.json (the lesson pack's price, e-commerce orders and consumption records by teacherId):
 *   POST /epoch-universe-teacher/android/audit/create-order: a new lesson order (orderInfo: orderId,
 *        payOrderId), not paid
 *   POST /bolt-pay-gateway/android/pay/{bizId}/googlePlayValidateAndPay: the app hands over Play's token;
 *        the order is paid when it is the session's own, userId is the session's and sign is the SHA-256 hex
 *        of "userId-googlePlayProductId-payOrderId" (RestResp code 0), else code -1
 *   GET  /bolt-pay-gateway/android/pay/{bizId}/refreshThirdPay?sceneKey&tradeOrderId&payOrderId: the order's
 *        pay info (paid amount and the Google Play entry once paid); GET /bolt-pay-gateway/android/refreshes
 *        lists how often each order was asked
 *   GET  /e-commerce/order/all, /e-commerce/order/{orderId}/detail?orderType: the teacher's orders (a paid
 *        lesson order joins them)
 *   GET  /credit/records?page&pageSize: the teacher's consumption records, a page at a time
 * All answer 401 without a session. The "bolt" host is the setting bolt.host (host:port, as epoch.host).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class BillingRoutes {
  private static final String PAY = "/bolt-pay-gateway/android/pay/";

  private final TutorServer s;
  private final JsonObject seed;
  private final JsonArray orders;
  private final Map<Long, JsonObject> lessonOrders = new ConcurrentHashMap<>();
  private final JsonObject refreshes = new JsonObject();
  private final AtomicLong nextId = new AtomicLong(80001);

  private BillingRoutes(TutorServer s, JsonObject seed) {
    this.s = s;
    this.seed = seed;
    this.orders = seed.getAsJsonArray("orders").deepCopy();
  }

  static void register(TutorServer s, Path dir) throws IOException {
    BillingRoutes r = new BillingRoutes(s, s.gson.fromJson(Files.readString(dir.resolve("billing.json")), JsonObject.class));
    s.server.createContext("/epoch-universe-teacher/android/audit/create-order", r::createOrder);
    s.server.createContext(PAY, r::pay);
    s.server.createContext("/bolt-pay-gateway/android/refreshes", ex -> s.send(ex, 200, r.refreshes));
    s.server.createContext("/e-commerce/order/", r::orders);
    s.server.createContext("/credit/records", r::records);
  }

  private static long teacherId(JsonObject account) {
    return account.getAsJsonObject("profile").get("teacherId").getAsLong();
  }

  private void createOrder(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    long orderId = nextId.getAndIncrement();
    JsonObject order = new JsonObject();
    order.addProperty("teacherId", teacherId(account));
    order.addProperty("userId", account.getAsJsonObject("user").get("id").getAsString());
    order.addProperty("orderId", orderId);
    order.addProperty("payOrderId", orderId + 500000);
    order.addProperty("paid", false);
    lessonOrders.put(orderId, order);
    JsonObject info = new JsonObject();
    info.addProperty("orderId", orderId);
    info.addProperty("payOrderId", orderId + 500000);
    JsonObject body = new JsonObject();
    body.add("orderInfo", info);
    s.send(ex, 200, body);
  }

  private JsonObject ownOrder(JsonObject account, String tradeOrderId, String payOrderId) {
    JsonObject order;
    try {
      order = lessonOrders.get(Long.parseLong(tradeOrderId));
    } catch (NumberFormatException e) {
      return null;
    }
    if (order == null || order.get("teacherId").getAsLong() != teacherId(account)
        || !order.get("payOrderId").getAsString().equals(payOrderId)) return null;
    return order;
  }

  private void pay(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String path = ex.getRequestURI().getPath();
    if (path.endsWith("/googlePlayValidateAndPay")) {
      JsonObject req = s.readJson(ex).getAsJsonObject();
      JsonObject order = ownOrder(account, req.get("tradeOrderId").getAsString(), req.get("payOrderId").getAsString());
      String userId = req.get("userId").getAsString();
      String expected = sha256(userId + "-" + req.get("googlePlayProductId").getAsString() + "-" + req.get("payOrderId").getAsString());
      JsonObject body = new JsonObject();
      if (order == null || !userId.equals(order.get("userId").getAsString()) || !expected.equals(req.get("sign").getAsString())
          || req.get("payToken").getAsString().isEmpty()) {
        body.addProperty("code", -1);
        body.addProperty("message", order == null ? "no such order" : "validation failed");
      } else {
        if (!order.get("paid").getAsBoolean()) {
          order.addProperty("paid", true);
          order.addProperty("payToken", req.get("payToken").getAsString());
          orders.add(lessonOrderItem(order));
        }
        body.addProperty("code", 0);
        body.addProperty("data", "paid");
      }
      s.send(ex, 200, body);
    } else if (path.endsWith("/refreshThirdPay")) {
      Map<String, String> q = TutorServer.query(ex);
      JsonObject order = ownOrder(account, q.getOrDefault("tradeOrderId", ""), q.getOrDefault("payOrderId", ""));
      if (order == null) {
        s.send(ex, 404, TutorServer.error("no such order"));
        return;
      }
      String key = order.get("orderId").getAsString();
      refreshes.addProperty(key, refreshes.has(key) ? refreshes.get(key).getAsInt() + 1 : 1);
      boolean paid = order.get("paid").getAsBoolean();
      String amount = seed.getAsJsonObject("lessonPack").get("amount").getAsString();
      JsonObject info = new JsonObject();
      JsonArray thirdPays = new JsonArray();
      if (paid) {
        JsonObject google = new JsonObject();
        google.addProperty("thirdPayConfigId", 1);
        google.addProperty("thirdTypeId", 1);
        google.addProperty("name", "Google Play");
        google.addProperty("payScene", 1);
        google.addProperty("paidAmount", amount);
        thirdPays.add(google);
      }
      info.add("thirdPayVOList", thirdPays);
      info.addProperty("payOrderAmount", amount);
      info.addProperty("payOrderPayingAmount", paid ? "0.00" : amount);
      info.addProperty("payOrderPaidAmount", paid ? amount : "0.00");
      info.add("moneyAccountVOList", new JsonArray());
      s.send(ex, 200, info);
    } else {
      s.send(ex, 404, null);
    }
  }

  private JsonObject lessonOrderItem(JsonObject order) {
    String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    JsonObject item = new JsonObject();
    item.add("teacherId", order.get("teacherId"));
    item.addProperty("orderId", order.get("orderId").getAsString());
    item.addProperty("orderType", "4");
    item.addProperty("orderStatus", "1");
    item.addProperty("automaticRenewal", false);
    item.add("specification", seed.getAsJsonObject("lessonPack").get("name"));
    item.addProperty("createdTimeStr", now);
    JsonObject deduction = new JsonObject();
    deduction.add("payAmount", seed.getAsJsonObject("lessonPack").get("amount"));
    deduction.addProperty("payTimeStr", now);
    JsonArray deductions = new JsonArray();
    deductions.add(deduction);
    item.add("deductionRecordVOList", deductions);
    return item;
  }

  private void orders(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    String path = ex.getRequestURI().getPath();
    JsonArray own = new JsonArray();
    for (JsonElement e : orders) {
      if (e.getAsJsonObject().get("teacherId").getAsLong() == teacherId(account)) own.add(e);
    }
    JsonObject body = new JsonObject();
    if (path.equals("/e-commerce/order/all")) {
      body.add("orderVOList", own);
      s.send(ex, 200, body);
      return;
    }
    String[] parts = path.split("/");
    if (parts.length == 5 && parts[4].equals("detail")) {
      for (JsonElement e : own) {
        JsonObject o = e.getAsJsonObject();
        if (o.get("orderId").getAsString().equals(parts[3])
            && o.get("orderType").getAsString().equals(TutorServer.query(ex).get("orderType"))) {
          body.add("orderDetailVO", o);
          s.send(ex, 200, body);
          return;
        }
      }
    }
    s.send(ex, 404, TutorServer.error("no such order"));
  }

  private void records(HttpExchange ex) throws IOException {
    JsonObject account = s.account(ex);
    if (account == null) return;
    Map<String, String> q = TutorServer.query(ex);
    int page = Integer.parseInt(q.getOrDefault("page", "1"));
    int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "20"));
    JsonArray own = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("records")) {
      if (e.getAsJsonObject().get("teacherId").getAsLong() == teacherId(account)) own.add(e);
    }
    JsonArray records = new JsonArray();
    for (int i = (page - 1) * pageSize; i >= 0 && i < own.size() && i < page * pageSize; i++) records.add(own.get(i));
    JsonObject body = new JsonObject();
    body.add("records", records);
    body.addProperty("page", page);
    body.addProperty("pageSize", pageSize);
    body.addProperty("total", own.size());
    body.addProperty("isEnd", page * pageSize >= own.size());
    s.send(ex, 200, body);
  }

  static String sha256(String text) {
    try {
      return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
