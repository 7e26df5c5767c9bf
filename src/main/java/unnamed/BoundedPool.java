package unnamed;

import com.facebook.common.internal.Preconditions;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A queue of stored items plus a count of slots left for release. maxSize and minSize are only
 * validated here.
 */
@VisibleForTesting
public class BoundedPool<V> {

  public final int maxSize;
  public final int minSize;
  public final Queue<V> items;
  public final boolean strict;

  /**
   * Each takeSlot or accepted release uses up one slot.
   */
  public int available;

  /**
   * @param strict if true, releasing into an empty bucket fails a check; otherwise the release is
   *     logged and ignored
   */
  public BoundedPool(int maxSize, int minSize, int startingFilledSlots, boolean strict) {
    Preconditions.checkArgument(maxSize > 0);
    Preconditions.checkArgument(minSize >= 0);
    Preconditions.checkArgument(startingFilledSlots >= 0);
    this.maxSize = maxSize;
    this.minSize = minSize;
    this.items = new LinkedList<>();
    this.available = startingFilledSlots;
    this.strict = strict;
  }

  /**
   * Adds the item without checking available or the size limits.
   */
  public void store(V item) {
    items.add(item);
  }

  /**
   * Fails a check when no slot is left.
   */
  public void takeSlot() {
    Preconditions.checkArgument(available > 0);
    available--;
  }

  /** Removes and returns the next stored item, or null if there is none. */
  public V pop() {
    return items.poll();
  }

  public void release(V item) {
    if(strict) {
      Preconditions.checkArgument(available > 0);
      available--;
      store(item);
    } else {
      // In non-strict mode, the item is dropped with an error log when no slot is left.
      if(available > 0) {
        available--;
        store(item);
      } else {
        Log.e("unknown:BUCKET", String.format("Tried to release value %s from an empty bucket!", item));
      }
    }
  }

}
