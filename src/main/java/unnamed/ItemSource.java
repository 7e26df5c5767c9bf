package unnamed;

/**
 * Combines DataSource2 and Disposable into one type and adds no members.
 */
public interface ItemSource<T> extends DataSource2<T>, Disposable {
}
