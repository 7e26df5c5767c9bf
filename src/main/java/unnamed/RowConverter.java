/*
 * A single-method callback: convert maps one T to a String.
 */
package unnamed;

/**
 * Turns one row object into the SQL VALUES text of BaseDao.replaceSql.
 */
public interface RowConverter<T> {
    String convert(T obj);
}
