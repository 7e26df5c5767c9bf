package unnamed;

/**
 * Typed version of DataSource.
 */
public abstract interface ByteArrayResult extends DataSource3<byte[]>
{}
