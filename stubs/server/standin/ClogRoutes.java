/*
 * Stand-in endpoints (see TutorServer) for the common log (clog):
 *   GET  /tutor-clog/android/urls?productId&YFD_U&sdkVersion  the log hosts, {"urls": ["https://<this host>"]}
 *        (answered with the current hosts answer code, 200 unless set below)
 *   POST /tutor-clog/android/urls/answer?code=N  answer later host requests with N (e.g. 500 to see the app fall back)
 *   POST /tutor-clog/android/logs  gzipped frames with User-Agent Clog/…: a type byte (1 header, 2 entry), the size as
 *        a varint, a CommonLogProto Header or Entry; the entries are decoded and kept with their header's fields,
 *        answered with the current logs answer code (200 unless set below; what is not answered 200 is not kept)
 *   GET  /tutor-clog/android/logs  the entries kept so far, oldest first, as JSON (name, level, seqId, timestamp,
 *        extras, header)
 *   POST /tutor-clog/android/logs/answer?code=N  answer later uploads with N (e.g. 500 to see them kept and retried)
 */
package standin;

import com.bramenia.android.common.log.proto.CommonLogProto;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class ClogRoutes {
  /** Kept entries, oldest first. */
  public static final JsonArray logs = new JsonArray();
  /** The codes host requests and uploads are answered with. */
  public static volatile int hostsAnswer = 200, logsAnswer = 200;

  static void register(TutorServer s, Path dir) {
    s.server.createContext("/tutor-clog/android/urls", ex -> {
      System.out.println("stand-in: clog hosts " + TutorServer.query(ex) + ", answered " + hostsAnswer);
      JsonObject o = new JsonObject();
      JsonArray urls = new JsonArray();
      urls.add("https://" + ex.getRequestHeaders().getFirst("Host"));
      o.add("urls", urls);
      s.send(ex, hostsAnswer, hostsAnswer == 200 ? o : null);
    });
    s.server.createContext("/tutor-clog/android/urls/answer", ex -> {
      hostsAnswer = Integer.parseInt(TutorServer.query(ex).get("code"));
      s.send(ex, 200, null);
    });
    s.server.createContext("/tutor-clog/android/logs", ex -> logs(s, ex));
    s.server.createContext("/tutor-clog/android/logs/answer", ex -> {
      logsAnswer = Integer.parseInt(TutorServer.query(ex).get("code"));
      s.send(ex, 200, null);
    });
  }

  private static void logs(TutorServer s, HttpExchange ex) throws IOException {
    if (ex.getRequestMethod().equals("GET")) {
      synchronized (logs) {
        s.send(ex, 200, logs.deepCopy());
      }
      return;
    }
    if (!String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).startsWith("Clog/")) {
      s.send(ex, 401, TutorServer.error("clog User-Agent expected"));
      return;
    }
    JsonArray got = new JsonArray();
    try (GZIPInputStream gz = new GZIPInputStream(ex.getRequestBody())) {
      CodedInputStream in = CodedInputStream.newInstance(gz.readAllBytes());
      JsonObject header = new JsonObject();
      while (!in.isAtEnd()) {
        byte type = in.readRawByte();
        byte[] data = in.readRawBytes(in.readRawVarint32());
        if (type == 1) {
          header = map(CommonLogProto.Header.parseFrom(data).getEntriesList());
        } else if (type == 2) {
          CommonLogProto.Entry e = CommonLogProto.Entry.parseFrom(data);
          JsonObject o = new JsonObject();
          o.addProperty("name", e.getName());
          o.addProperty("level", e.getLevel());
          o.addProperty("seqId", e.getSeqId());
          o.addProperty("timestamp", e.getTimestamp());
          o.add("extras", map(e.getKeyValuesList()));
          o.add("header", header);
          got.add(o);
        }
      }
    } catch (IOException e) {
      s.send(ex, 400, TutorServer.error("gzipped clog frames expected"));
      return;
    }
    int code = logsAnswer;
    if (code == 200) {
      synchronized (logs) {
        logs.addAll(got);
      }
    }
    System.out.println("stand-in: clog " + got.size() + " entries, answered " + code);
    s.send(ex, code, null);
  }

  private static JsonObject map(List<CommonLogProto.KeyValue> kvs) {
    JsonObject o = new JsonObject();
    for (CommonLogProto.KeyValue kv : kvs) o.addProperty(kv.getKey(), kv.getValue());
    return o;
  }
}
