/*
 * Abstract base for block-based binary-to-text codecs: subclasses implement the chunked encode,
 * decode and alphabet test, and the whole-array methods read their result from a growable buffer
 * tracked by pos and readPos. Whole-array encode and decode reset that state, pass the full input,
 * call the chunked method again with length -1, then copy the buffered bytes out through
 * readResults. Because buffer and positions are instance fields, an instance holds the state of
 * one operation at a time.
 */
package unnamed;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.binary.StringUtils;

public abstract class BaseNCodec implements BinaryDecoder, BinaryEncoder {
    public final int lineLength;
    public int pos;
    public byte[] buffer;
    public int readPos;
    /**
     * When set and no buffer is held, readResults returns -1 rather than 0.
     */
    public boolean eof;
    public int currentLinePos;
    public int modulus;
    // Selects the codec variant; every variant currently behaves the same.
    public final int variant;

    public BaseNCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int chunkSeparatorLength, int variant) {
        this.variant = variant;
        // Rounded down to a whole number of encoded blocks, and 0 unless both lineLength and
        // chunkSeparatorLength are positive; for example 77 with an encodedBlockSize of 4 becomes
        // 76.
        this.lineLength = lineLength > 0 && chunkSeparatorLength > 0 ? lineLength / encodedBlockSize * encodedBlockSize : 0;
    }

    public abstract void encode(byte[] data, int offset, int length);

    public abstract void decode(byte[] data, int offset, int length);

    public abstract boolean isInAlphabet(byte value);

    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        byte[] octets = arrayOctet;
        int length = arrayOctet.length;

        for (int index = 0; index < length; ++index) {
            byte element = octets[index];
            // Returns on the first byte that is 61 (ASCII '=') or that isInAlphabet accepts; an
            // empty array gives false and a null one throws NullPointerException.
            if (61 == element || this.isInAlphabet(element)) {
                return true;
            }
        }

        return false;
    }

    public int available() {
        return this.buffer != null ? this.pos - this.readPos : 0;
    }

    public final void reset() {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    /**
     * Copies at most bAvail pending bytes into b at bPos and advances readPos, dropping the buffer
     * once all are consumed; with pos 10, readPos 4 and bAvail 3 it copies bytes 4 to 6 and
     * returns 3. With no buffer it returns -1 if eof is set, else 0.
     */
    public int readResults(byte[] b, int bPos, int bAvail) {
        int count = -1;
        if (this.buffer != null) {
            int len = Math.min(this.available(), bAvail);
            System.arraycopy(this.buffer, this.readPos, b, bPos, len);
            this.readPos += len;
            if (this.readPos >= this.pos) {
                this.buffer = null;
            }
            count = len;
        } else if (this.eof) {
            count = -1;
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * First use allocates 8192 bytes and zeroes both positions; a buffer too short for size more
     * bytes past pos is copied into one twice as long, so pos 8190 with size 4 gives 16384 bytes.
     */
    public void ensureBufferSize(int size) {
        if (this.buffer == null || this.buffer.length < this.pos + size) {
            if (this.buffer == null) {
                this.buffer = new byte[8192];
                this.pos = 0;
                this.readPos = 0;
            } else {
                byte[] tmp = new byte[this.buffer.length * 2];
                System.arraycopy(this.buffer, 0, tmp, 0, this.buffer.length);
                this.buffer = tmp;
            }
        }

    }

    /**
     * Same growth as ensureBufferSize but unconditional.
     */
    public final void resizeBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[8192];
            this.pos = 0;
            this.readPos = 0;
        } else {
            byte[] tmp = new byte[this.buffer.length * 2];
            System.arraycopy(this.buffer, 0, tmp, 0, this.buffer.length);
            this.buffer = tmp;
        }
    }

    @Override
    public Object encode(Object pObject)
            throws EncoderException {
        // Anything other than a byte[], null included, is rejected with EncoderException.
        if (!(pObject instanceof byte[])) {
            throw new EncoderException("Parameter supplied to Base-N encode is not a byte[]");
        } else {
            return this.encode((byte[]) pObject);
        }
    }

    @Override
    public Object decode(Object pObject)
            throws DecoderException {
        // Only byte[] and String are accepted; any other type or null raises DecoderException.
        if (pObject instanceof byte[]) {
            return this.decode((byte[]) pObject);
        } else if (pObject instanceof String) {
            return this.decode((String) pObject);
        } else {
            throw new DecoderException("Parameter supplied to Base-N decode is not a byte[] or a String");
        }
    }

    public byte[] decode(String pArray) {
        return this.decode(StringUtils.getBytesUtf8(pArray));
    }

    @Override
    public byte[] decode(byte[] pArray) {
        // Resetting first discards buffer and positions left by an earlier call; null or empty
        // input is returned as the same reference.
        this.reset();
        if (pArray != null && pArray.length != 0) {
            this.decode(pArray, 0, pArray.length);
            this.decode(pArray, 0, -1);
            byte[] result = new byte[this.pos];
            this.readResults(result, 0, result.length);
            return result;
        } else {
            return pArray;
        }
    }

    @Override
    public byte[] encode(byte[] pArray) {
        this.reset();
        if (pArray != null && pArray.length != 0) {
            this.encode(pArray, 0, pArray.length);
            this.encode(pArray, 0, -1);
            // Sized to the pending bytes, pos minus readPos, which readResults then copies out
            // whole.
            byte[] buf = new byte[this.pos - this.readPos];
            this.readResults(buf, 0, buf.length);
            return buf;
        } else {
            return pArray;
        }
    }
}
