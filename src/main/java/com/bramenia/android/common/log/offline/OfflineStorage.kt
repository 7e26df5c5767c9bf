/*
 * Appends each log as one JSON line to a file for the current day under filesDir/offline-logs,
 * writing through memory-mapped regions of bufferSize bytes. On construction it deletes, on the IO
 * scope, every day file dated before the computed cutoff. add takes a mutex around each write.
 * write maps the tail of the file on first use and, each time a region fills, forces it to disk
 * and maps a fresh region past the end. Any mapping failure sets failed, and every later log is
 * dropped. The file is chosen once and cached, so one instance keeps writing to the same file.
 */
package com.bramenia.android.common.log.offline

import android.content.Context
import android.util.Log
import com.bramenia.android.common.log.CommonLog
import com.bramenia.android.common.log.getDefaultConfig2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.UriFileUtils

internal class OfflineStorage(
    private val context: Context,
    private val bufferSize: Int = getDefaultConfig2().offlineBufferSize,
    private val maxEntrySize: Int = getDefaultConfig2().offlineMaxEntrySize,
    private val maxFileSize: Int = getDefaultConfig2().offlineMaxFileSize,
    offlineOutdatedThreshold: Long = getDefaultConfig2().offlineOutdatedThreshold
) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val mutex = Mutex()

    /**
     * Once set it is never cleared here, so storage stays off for this instance.
     */
    private var failed = false

    private var currentFile: File? = null

    /**
     * Current writable mapped region; null until the first write.
     */
    private var buffer: MappedByteBuffer? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        launch {
            // Cutoff is midnight at the start of the day that lies the threshold before now; with
            // a two-day threshold on day D, files for D-3 and earlier are deleted, while D-2 is
            // kept because before is strict.
            val dueDate = Calendar.getInstance()
                .apply {
                    timeInMillis = Date().time - offlineOutdatedThreshold
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                .time

            File(context.filesDir, "offline-logs").let { folder ->
                if (!folder.exists()) folder.mkdirs()
                folder.listFiles()
                    .orEmpty()
                    .filter { file ->
                        try {
                            // Expects names like offline-log-yyyy-MM-dd.log; a name that fails to
                            // parse throws ParseException and that file is kept.
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .parse(file.name.substringBeforeLast(".").removePrefix("offline-log-"))
                                .before(dueDate)
                        } catch (e: ParseException) {
                            false
                        }
                    }
                    .forEach { it.delete() }
            }
        }
    }

    /**
     * 追加日志
     * @param log 要存储的日志
     * */
    fun add(log: CommonLog): Job =
        launch {
            // Keeps one write at a time inside the shared buffer; separate add calls may still
            // reach the lock in any order.
            mutex.withLock {
                if (failed) return@launch
                // Kotlin's toByteArray encodes UTF-8, so the size limit counts encoded bytes,
                // newline included; an entry exactly maxEntrySize long is kept.
                val bytes = (log.json2 + "\n").toByteArray()
                // 当条目大小超过限制时，直接丢弃
                if (bytes.size > maxEntrySize) {
                    if (UriFileUtils.enabled) Log.e("CommonLog", "OfflineCommonLog: data size exceeds limit.")
                    return@withLock
                }
                try {
                    write(bytes)
                } catch (e: MapFileException) {
                    failed = true
                    // 出错即持久化功能不可用，后续所有的数据将直接丢弃
                    val message = e.message ?: "Create mapped buffer failed."
                    if (UriFileUtils.enabled) Log.e("CommonLog", "OfflineCommonLog: $message")
                }
            }
        }

    /**
     * 写入字节数据到日志文件
     * */
    private fun write(bs: ByteArray) {
        // Example: 10 bytes with 4 left in the region: 4 are put, the full region is forced and
        // replaced, then the other 6 go into the new one.
        var i = 0
        var c = 0
        while (i < bs.size) {
            if (buffer == null) {
                buffer = openTail()
            } else if (!buffer!!.hasRemaining()) {
                buffer!!.force()
                buffer = openNew()
            }
            // c is how many bytes fit in this region.
            c = min(bs.size - i, buffer!!.remaining())
            buffer!!.put(bs, i, c)
            i += c
        }
    }

    /**
     * [openTail]尾部追加模式
     * [openNew]在文件末尾新建映射区
     * */
    private fun openTail(): MappedByteBuffer {
        // Maps the file's last bufferSize bytes, or starts at 0 if the file is shorter, and finds
        // where earlier writes stopped. Mapping past the end extends the file with zeros, so
        // unused space shows up as trailing zero bytes.
        val file = getLogFile()
        val size = bufferSize
        return try {
            if (file.freeSpace < getDefaultConfig2().minFreeSpace) {
                throw MapFileException("Free space is too small.")
            }
            RandomAccessFile(file, "rw").channel.use { channel ->
                if (channel.size() >= maxFileSize) {
                    throw MapFileException("File size is too large.")
                }
                // The mapping stays valid after use closes the channel.
                channel.map(
                    FileChannel.MapMode.READ_WRITE,
                    max(channel.size() - size, 0),
                    size.toLong()
                ).let { mapped ->
                    var i = size
                    // Scans backward for the last non-zero byte; example with size 8 and bytes a b
                    // newline then five zeros: it breaks at 2 and the position becomes 3.
                    while (--i >= 0) {
                        if (mapped.get(i) != 0.toByte()) break
                    }
                    i += 1
                    // The window ends in data, so a fresh region is mapped at the file end; an
                    // all-zero window leaves i at 0 and writing starts at its beginning.
                    if (i >= size) {
                        channel.map(
                            FileChannel.MapMode.READ_WRITE,
                            channel.size(),
                            size.toLong()
                        )
                    } else {
                        mapped.apply { position(i) }
                    }
                }
            }
        } catch (e: SecurityException) {
            // Wraps platform errors so the single catch in add handles every failure.
            throw MapFileException(e)
        } catch (e: IOException) {
            throw MapFileException(e)
        }
    }

    private fun openNew(): MappedByteBuffer {
        val file = getLogFile()
        val size = bufferSize
        try {
            if (file.freeSpace < getDefaultConfig2().minFreeSpace) {
                throw MapFileException("Free space is too small.")
            }
            RandomAccessFile(file, "rw").channel.use {
                if (it.size() >= maxFileSize) {
                    throw MapFileException("File size is too large.")
                }
                // Maps bufferSize bytes starting at the current end, which grows the file by that
                // amount.
                return it.map(
                    FileChannel.MapMode.READ_WRITE,
                    it.size() - 0,
                    size.toLong()
                )
            }
        } catch (e: SecurityException) {
            throw MapFileException(e)
        } catch (e: IOException) {
            throw MapFileException(e)
        }
    }

    /**
     * 获取日志文件
     * */
    @Throws(MapFileException::class)
    fun getLogFile(): File = currentFile ?: run {
        // The date is taken only on the first call; later calls return the cached file.
        val formatted =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val folder = File(context.filesDir, "offline-logs")
            .apply { if (!exists()) mkdirs() }
        val file = File(folder, "offline-log-${formatted}.log")
        try {
            if (!file.exists()) file.createNewFile()
        } catch (e: IOException) {
            throw MapFileException(e)
        } catch (e: SecurityException) {
            throw MapFileException(e)
        }
        file.also { currentFile = it }
    }
}
