/*
 * Fits plain byte arrays to the ArrayPoolAdapter contract: created by length, measured by length,
 * tagged "ByteArrayPool".
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public int getBaseSize() {
        // Each element counts as one byte.
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }

    @Override
    public int sizeOf(byte[] bArr) {
        return bArr.length;
    }
}
