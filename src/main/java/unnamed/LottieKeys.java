package unnamed;

import com.bramenia.lottie.parser.moshi.JsonReader;

public class LottieKeys {
  /**
   * Built once and shared; the order of names fixes each name's position.
   */
  public static final JsonReader.a KEY_NAMES =
      JsonReader.a.a("nm", "c", "o", "fillEnabled", "r", "hd");
}
