package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** JSON keys matched by the reader. */
public class JsonNameOptions {
  /**
   * Built once, at class load, from these three keys in this order.
   */
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
