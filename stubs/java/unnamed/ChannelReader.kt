// Stand-in for Walle's channel reader (com.meituan.android.walle, not served here): the channel JSON
// that Walle writes into the APK Signing Block under its own id, and the channel it names.
package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ChannelInfo(val channel: String?, val extraInfo: Map<String, String>)

/** The channel block's text, or null when the APK has no signing block or no channel in it. */
fun File.readChannelJson(): String? = runCatching {
    RandomAccessFile(this, "r").use { f ->
        // The end of central directory record, looked for back over the longest zip comment.
        val tail = ByteArray(minOf(f.length(), 0xffffL + 22).toInt())
        f.seek(f.length() - tail.size)
        f.readFully(tail)
        val end = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
        // The match nearest the end wins; Walle also checks that the record's comment length
        // reaches the file's end.
        val eocd = (tail.size - 22 downTo 0).first { end.getInt(it) == 0x06054b50 }
        val centralDir = end.getInt(eocd + 16).toLong() and 0xffffffffL
        // The signing block ends right before the central directory: its size, then the magic.
        val footer = ByteArray(24)
        f.seek(centralDir - 24)
        f.readFully(footer)
        if (String(footer, 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") return@use null
        val size = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0)
        // The block's leading size is not checked against this one; Walle rejects a mismatch.
        val block = ByteArray((size - 24).toInt())
        f.seek(centralDir - size)
        f.readFully(block)
        // Id-value pairs: a length (of id and value), a 4-byte id, the value.
        val pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN)
        while (pairs.remaining() >= 12) {
            val length = pairs.long.toInt()
            if (pairs.int == 0x71777777) return@use String(block, pairs.position(), length - 4, Charsets.UTF_8)
            pairs.position(pairs.position() + length - 4)
        }
        null
    }
}.getOrNull()
