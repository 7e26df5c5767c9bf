/*
 * Parses a JSON value into a PointF scaled by scale. Array and object tokens both go to vp0.b. A
 * number token builds the point from two r() results, each multiplied by scale, then calls z()
 * while k() holds. Any other token throws IllegalArgumentException naming it.
 */
package unnamed;

import android.graphics.PointF;

import com.bramenia.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements f82 {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override
  public Object b(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.v();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return vp0.b(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return vp0.b(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      PointF point = new PointF(((float) reader.r()) * scale, ((float) reader.r()) * scale);
      while (reader.k()) {
        reader.z();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
