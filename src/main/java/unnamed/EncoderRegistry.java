package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<Entry<?>> entries = new ArrayList<>();

  /**
   * Pairs a model class with the Serializer that encodes it, and the type parameter keeps the two
   * matched.
   */
  public static final class Entry<T> {
    public final Class<T> modelClass;
    public final Serializer<T> encoder;

    public Entry(
        @NonNull Class<T> modelClass,
        @NonNull Serializer<T> encoder) {
      this.modelClass = modelClass;
      this.encoder = encoder;
    }
  }
}
