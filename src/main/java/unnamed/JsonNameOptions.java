package unnamed;

import com.bramenia.lottie.parser.moshi.JsonReader;

/** JSON keys matched by the reader. */
public class JsonNameOptions {
  /**
   * Built once, at class load, from these three keys in this order.
   */
  public static JsonReader.a NAMES = ((JsonReader.a) null).a("nm", "hd", "it");
}
