/*
 * Precomputed key options that let a Lottie JsonReader match these six keys by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class LottieKeys {
  public static final JsonReader.Options KEY_NAMES =
      JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
