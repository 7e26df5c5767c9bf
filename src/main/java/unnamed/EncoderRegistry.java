/*
 * Keeps a growable, ordered list of entries, each pairing a model class with the Glide Encoder for
 * that same type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<Entry<?>> entries = new ArrayList<>();

  /**
   * The shared T ties each encoder to the class it encodes.
   */
  public static final class Entry<T> {
    public final Class<T> modelClass;
    public final Encoder<T> encoder;

    public Entry(
        @NonNull Class<T> modelClass,
        @NonNull Encoder<T> encoder) {
      this.modelClass = modelClass;
      this.encoder = encoder;
    }
  }
}
