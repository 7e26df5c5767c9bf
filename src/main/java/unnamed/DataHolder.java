package unnamed;

/**
 * Holds data together with the serializer and options used to write it.
 *
 * @param <DataType> The type of {@code data}
 */

public class DataHolder<DataType> implements DiskCache.Writer {

  /**
   * All three are final and hold the references passed in. Nothing is copied.
   */
  public final Serializer<DataType> descriptor;
  public final DataType data;
  public final Options2 options;

  public DataHolder(Serializer<DataType> descriptor, DataType data, Options2 options) {
    this.descriptor = descriptor;
    this.data = data;
    this.options = options;
  }
}
