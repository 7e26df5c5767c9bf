/*
 * Runs two checks on the shared OkHttp client that GlobalOkHttpManager hands out after the app's
 * init. The first reads the client's network interceptors in order, inspects the login request
 * AccountApi builds without sending it, and checks what registering that API changed in
 * ApiHostManager and NetConfig. The second starts a local HttpServer that drops the first
 * connection and answers the second, and expects an enqueued call on the client to deliver the
 * second answer.
 */
package com.elvilia.tutor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvilia.tutor.account.api.AccountApi;
import com.elvilia.tutor.billing.api.PayApi;
import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiHostManager;
import unnamed.NetConfig;

/** With the app started from its manifest, the shared client builds and login is a form POST to the epoch host. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
  @Test
  public void sharedClientAndLoginRequest() throws Exception {
    List<String> names = new ArrayList<>();
    // Simple class names are collected in the client's order, so the assertion checks both which
    // interceptors are installed and their sequence.
    for (Interceptor i : GlobalOkHttpManager.getDefaultClient().networkInterceptors()) names.add(i.getClass().getSimpleName());
    // The last one (AuthInterceptors.AuthInterceptor) arrives only through InitSdkInterceptors, handed over at start.
    assertEquals("[UserAgentInterceptor, TraceIdInterceptor, ApiUrlInterceptor, EpochDateInterceptor, LogInterceptor, AuthInterceptor]", names.toString());

    // The request is only read from the call and never executed, so nothing is sent.
    Request request = AccountApi.INSTANCE.login("a@b.example", "secret").call.request();
    assertEquals("POST", request.method());
    assertEquals("https://api.example/accounts/android/safe/login", request.url().toString());
    Buffer body = new Buffer();
    request.body().writeTo(body);
    // Form encoding turns "@" into "%40"; the fields appear in the order email, then password.
    assertEquals("email=a%40b.example&password=secret", body.readUtf8());
    // Registering AccountApi reported its host, so the shared query parameters and server time apply to it.
    assertTrue(ApiHostManager.enabledHosts.contains("api.example"));
    // Set at start: ApiUrlInterceptor reads it for those hosts.
    assertTrue(NetConfig.config.shouldSendPlatform());
    // A BaseEpochApi builds its service on first use.
    assertTrue(PayApi.INSTANCE.getService() instanceof PayApi.OrderService);
  }

  @Test
  public void aTryFailedWithAnIoErrorIsRetried() throws Exception {
    // Port 0 lets the system choose a port on the loopback address, and a backlog of 0 leaves the
    // backlog at the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    AtomicInteger tries = new AtomicInteger();
    server.createContext("/", exchange -> {
      // the first try's connection is dropped without an answer
      if (tries.incrementAndGet() > 1) {
        exchange.sendResponseHeaders(200, 0);
        exchange.getResponseBody().write("second".getBytes());
      }
      // Closing the first exchange without headers leaves the client with a connection that closed
      // before any response.
      exchange.close();
    });
    server.start();
    CompletableFuture<String> answer = new CompletableFuture<>();
    String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    // enqueue runs on OkHttp's dispatcher threads, so the outcome comes back to the test thread
    // through a CompletableFuture.
    GlobalOkHttpManager.getDefaultClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        answer.completeExceptionally(e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        answer.complete(response.body().string());
      }
    });
    try {
      // A second try completes the future with "second"; if the failure is not retried, onFailure
      // completes it exceptionally and get throws. The wait is capped at 20 seconds.
      assertEquals("second", answer.get(20, TimeUnit.SECONDS));
    } finally {
      // The server is stopped without delay even when the assertion fails.
      server.stop(0);
    }
  }
}
