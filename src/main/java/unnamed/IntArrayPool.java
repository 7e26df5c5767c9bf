/*
 * Describes int arrays to an ArrayPool: how long an array is, how to allocate one, its per-element
 * byte size and a tag name.
 */
package unnamed;

public final class IntArrayPool implements ArrayPool<int[]> {
  @Override
  public int getLength(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public int getElementSize() {
    // 32 bits divided by 8 gives 4 bytes per int.
    return Integer.SIZE / Byte.SIZE;
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }
}
