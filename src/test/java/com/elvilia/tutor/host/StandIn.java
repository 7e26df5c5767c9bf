/*
 * Runs one TutorServer per JVM and points the app's API host configuration at it. start() uses a
 * system property as its once-only flag, and host() rewrites existing "epoch" host records.
 * session() logs in through the app's account API, waiting on the main looper until the callback
 * fires. await() and withText() are polling and view-lookup helpers for tests.
 */
package com.elvilia.tutor.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import standin.TutorServer;
import unnamed.ApiHostManager;
import unnamed.HostRecord;
import unnamed.HostSet;
import unnamed.RequestConfig;

/**
 * The server stand-in (stubs/server) for tests: one per JVM on a free port, the app's "epoch" host
 * pointed at it (APIs built later read epoch.host, those built earlier are pointed as a host switch
 * does).
 */
public final class StandIn {
  /**
   * Set only by the call that actually starts the server; it stays null if the port property was
   * already present.
   */
  public static TutorServer server;

  /** The stand-in of the seed folder stubs/server ({@link #server}), started once per JVM on a free port: its host. */
  public static String start() throws Exception {
    // Port 0 lets the server choose a free port, and that port is then recorded for later calls.
    if (System.getProperty("standin.port") == null) {
      server = TutorServer.start(Paths.get("stubs/server"), 0);
      System.setProperty("standin.port", "" + server.port());
    }
    return "127.0.0.1:" + System.getProperty("standin.port");
  }

  public static String host() throws Exception {
    return host(start());
  }

  /** Points the app's "epoch" host at host (a stand-in's). */
  public static String host(String host) throws Exception {
    System.setProperty("epoch.host", host);
    // Only HostSets that already have an "epoch" record are changed, and their enabled and pinned
    // flags are kept.
    for (RequestConfig config : ApiHostManager.getDispatcher().configs) {
      for (HostSet set : config.sets.values()) {
        HostRecord epoch = set.recordsByHost.get("epoch");
        if (epoch != null) set.addHost("epoch", host, epoch.enabled, epoch.pinned);
      }
    }
    // Sets the dispatcher's current host again through ApiHostManager.setHost, so the rewritten
    // records take effect.
    ApiHostManager.setHost(ApiHostManager.getDispatcher().host);
    return host;
  }

  /** The stand-in (host) and a session of that account, as the login screen gets it. */
  public static void login(String email, String password) throws Exception {
    host();
    session(email, password);
  }

  /** A session of that account at the stand-in the app points at. */
  public static void session(String email, String password) throws Exception {
    // A one-element array lets the callback change a flag that the lambda below reads.
    boolean[] done = {false};
    // Email and password are encrypted before the login call. Only onSuccess sets the flag, so a
    // failed login ends in await's timeout.
    com.elvilia.tutor.account.api.AccountApi.INSTANCE.login(unnamed.CryptoUtil.INSTANCE.encrypt(email), unnamed.CryptoUtil.INSTANCE.encrypt(password))
        .enqueue(null, new unnamed.BaseProfileCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            done[0] = true;
          }
        });
    await(() -> done[0]);
  }

  /** Runs the main looper until the condition holds (calls go to the stand-in), for up to about 15 s. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    // 1500 rounds of a 10 ms sleep give roughly 15 s, plus the time spent idling.
    for (int i = 0; i < 1500; i++) {
      shadowOf(getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  /** The view (view itself or a descendant) showing exactly text, or null. */
  public static View withText(View view, String text) {
    // Requires the whole text to match exactly.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    // Searches depth-first in child order and returns the first match.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }
}
