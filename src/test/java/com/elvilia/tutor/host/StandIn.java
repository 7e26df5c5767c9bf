package com.elvilia.tutor.host;

import java.nio.file.Paths;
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
  public static TutorServer server;

  public static String host() throws Exception {
    if (System.getProperty("standin.port") == null) {
      server = TutorServer.start(Paths.get("stubs/server"), 0);
      System.setProperty("standin.port", "" + server.port());
    }
    String host = "127.0.0.1:" + System.getProperty("standin.port");
    System.setProperty("epoch.host", host);
    for (RequestConfig config : ApiHostManager.getDispatcher().configs) {
      for (HostSet set : config.sets.values()) {
        HostRecord epoch = set.recordsByHost.get("epoch");
        if (epoch != null) set.addHost("epoch", host, epoch.enabled, epoch.pinned);
      }
    }
    ApiHostManager.setHost(ApiHostManager.getDispatcher().host);
    return host;
  }
}
