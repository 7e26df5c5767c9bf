/*
 * Name tables for Lottie's JsonReader; a matched key's index follows its argument position.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class LottieJsonKeys {
    public static JsonReader.Options OUTER_NAMES = JsonReader.Options.of("a");
    public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("fc", "sc", "sw", "t");
}
