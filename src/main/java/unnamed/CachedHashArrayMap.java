/*
 * An ArrayMap that remembers its hash code and clears the remembered value in each overridden
 * mutator, so hashCode recomputes only after a change through one of them.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V>
    extends ArrayMap<K, V>
{
  // cached hash code, 0 when it has to be recomputed
  public int cachedHash;

  @Override
  public void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Zero also means not computed, so a map whose real hash is 0, such as an empty one,
    // recomputes on every call.
    if (cachedHash == 0) {
      cachedHash = super.hashCode();
    }
    return cachedHash;
  }

  @Override
  public V put(K paramK, V paramV) {
    cachedHash = 0;
    return super.put(paramK, paramV);
  }

  @Override
  public void putAll(SimpleArrayMap<? extends K, ? extends V> paramSimpleArrayMap)
  {
    cachedHash = 0;
    super.putAll(paramSimpleArrayMap);
  }

  @Override
  public V removeAt(int paramInt) {
    cachedHash = 0;
    return super.removeAt(paramInt);
  }

  @Override
  public V setValueAt(int paramInt, V paramV) {
    cachedHash = 0;
    return super.setValueAt(paramInt, paramV);
  }
}
