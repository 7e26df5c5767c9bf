package com.elvilia.tutor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvilia.tutor.account.api.AccountApi;
import com.elvilia.tutor.billing.api.PayApi;
import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.Request;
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
    for (Interceptor i : GlobalOkHttpManager.getDefaultClient().networkInterceptors()) names.add(i.getClass().getSimpleName());
    // The last one (AuthInterceptors.AuthInterceptor) arrives only through InitSdkInterceptors, handed over at start.
    assertEquals("[UserAgentInterceptor, TraceIdInterceptor, ApiUrlInterceptor, EpochDateInterceptor, RetryInterceptor, LogInterceptor, AuthInterceptor]", names.toString());

    Request request = AccountApi.INSTANCE.login("a@b.example", "secret").call.request();
    assertEquals("POST", request.method());
    assertEquals("https://api.example/accounts/android/safe/login", request.url().toString());
    Buffer body = new Buffer();
    request.body().writeTo(body);
    assertEquals("email=a%40b.example&password=secret", body.readUtf8());
    // Registering AccountApi reported its host, so the shared query parameters and server time apply to it.
    assertTrue(ApiHostManager.enabledHosts.contains("api.example"));
    // Set at start: ApiUrlInterceptor reads it for those hosts.
    assertTrue(NetConfig.config.shouldSendPlatform());
    // A BaseEpochApi builds its service on first use.
    assertTrue(PayApi.INSTANCE.getService() instanceof PayApi.OrderService);
  }
}
