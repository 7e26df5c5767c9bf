package unnamed;

import com.facebook.datasource.DataSource;

/**
 * Typed version of DataSource.
 */
public abstract interface ByteArrayResult extends DataSource<byte[]>
{}
