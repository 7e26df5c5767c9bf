/*
 * Keeps a byte queue in a memory-mapped file in the app's files directory, one file per process
 * name, so bytes appended by add survive restarts and come back as one block from poll. A trailer
 * after the data area stores the write offset and a running counter. add updates the offset after
 * each write, poll resets it to 0, and next increments the counter under a lock. When an existing
 * file has a different size, its unread bytes and counter are carried over and the file is
 * recreated at the new size.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 基于 [MappedByteBuffer] 实现的文件队列
 *
 * @param context       Context
 * @param isRelease     是否是 release 包
 * @param capacity      缓存区字节数量
 */
public final class MappedCacheQueue implements CacheQueue, LongSource {
    /**
     * Usable data bytes; the buffer's limit is held at this value so writes stop before the
     * padding and trailer.
     */
    public final int capacity;
    /**
     * Bytes recovered from a cache file of another size, which poll returns once before any mapped
     * data.
     */
    @Nullable
    public byte[] pending;
    public final ByteBuffer buffer;
    public final IntBuffer offsetBuffer;
    /**
     * Int slot in offsetBuffer that holds the persisted write offset, 16 bytes before the end of
     * the file.
     */
    public final int offsetIndex;
    public final Object lock = new Object();
    public final LongBuffer counterBuffer;
    /**
     * Long slot in the file's last 8 bytes that holds the counter returned by next.
     */
    public final int counterIndex;

    public MappedCacheQueue(@NotNull Context context, boolean isRelease, int capacity) throws IOException {
        super();
        this.capacity = capacity;

        // 查找当前进程名
        int myPid = android.os.Process.myPid();
        // Stays null when no running process matches the pid, and String.format then puts the text
        // null into the file name.
        String processName = null;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == myPid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }

        String fileName = String.format(
                isRelease ? "tutor-common-log.%s.cache" : "tutor-common-log-inhouse.%s.cache",
                processName
        );
        File cacheFile = new File(context.getFilesDir(), fileName);

        // Capacity 按 8 字节对齐, 末尾追加 16 字节: 4B 写入偏移 (+4B 对齐) 与 8B 计数
        final int round8 = this.capacity % 8;
        // Example: capacity 100 gives round8 4, so size is 100 + 4 + 16 = 120, with the offset at
        // bytes 104 to 107 and the counter at bytes 112 to 119.
        long size = this.capacity + (round8 == 0 ? 0 : 8 - round8) + 16;
        Long lastIndex = null;
        // A file of matching size is mapped as it is, keeping its offset and counter; a file of
        // any other size is read and then recreated.
        if (cacheFile.exists() && cacheFile.length() != size) {
            try (FileChannel channel = SentryFileInputStream.Factory.create(new FileInputStream(cacheFile), cacheFile)
                    .getChannel()) {
                // parse pending
                ByteBuffer bf = ByteBuffer.allocate(8);
                // The int 16 bytes from the end is the old write offset, which is also the number
                // of data bytes at the start of the file.
                channel.read(bf, cacheFile.length() - 16);
                int length = bf.getInt(0);
                pending = new byte[length];
                channel.read(ByteBuffer.wrap(pending), 0);
                // parse lastIndex
                bf = ByteBuffer.allocate(8);
                channel.read(bf, cacheFile.length() - 8);
                lastIndex = bf.getLong(0);
            } catch (Exception e) {
                // If any read fails, the old data is dropped and the counter restarts at 0.
                pending = null;
                lastIndex = 0L;
            } finally {
                // The old file is deleted whether or not reading succeeded, so the mapping below
                // creates a file of the new size.
                cacheFile.delete();
            }
        }

        RandomAccessFile cache = new RandomAccessFile(cacheFile, "rw");
        FileChannel channel = cache.getChannel();
        // Mapping READ_WRITE past the file's end grows the file to size bytes.
        buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, size);

        // 初始化末尾的写入偏移
        offsetBuffer = buffer.duplicate().asIntBuffer();
        offsetBuffer.limit((int) (size / 4));
        offsetIndex = (int) ((size - 16) / 4);
        // Only offsets in [0, capacity] are kept; any other stored value starts the queue empty.
        if (getOffset() < 0 || getOffset() > this.capacity) {
            setOffset(0);
        }

        // 初始化末尾的计数
        counterBuffer = buffer.duplicate().asLongBuffer();
        counterBuffer.limit((int) (size / 8));
        counterIndex = (int) ((size - 8) / 8);
        // Set only when an old file was read; otherwise the counter already stored in a same-size
        // file is kept.
        if (lastIndex != null) {
            counterBuffer.put(counterIndex, lastIndex);
        }

        buffer.position(getOffset());
        // Writing resumes at the persisted offset, and the limit of capacity keeps puts out of the
        // padding and trailer.
        buffer.limit(this.capacity);
    }

    /**
     * 从磁盘队列中获取记录
     */
    @Override
    @Nullable
    public byte[] poll() {
        // 优先返回从旧缓存文件中恢复的数据
        byte[] data = pending;
        if (data != null) {
            pending = null;
            return data;
        }

        if (buffer.position() == 0) {
            return null;
        }

        // flip sets the limit to the write position and rewinds to 0, so get copies exactly the
        // bytes written; offset and position then return to 0 and the limit to capacity.
        data = new byte[buffer.position()];
        buffer.flip();
        buffer.get(data);
        setOffset(0);
        buffer.position(getOffset());
        buffer.limit(capacity);
        return data;
    }

    /**
     * 添加数据到磁盘缓存队列
     */
    @Override
    public boolean add(@NotNull byte[] data) {
        boolean result = false;
        try {
            // If data is longer than remaining, put throws BufferOverflowException without
            // writing, so position and offset stay as they were and false is returned.
            buffer.put(data);
            setOffset(buffer.position());
            result = true;
        } catch (BufferOverflowException ignore) {
            // ignore
        }
        return result;
    }

    @Override
    public boolean hasCapacity(int count) {
        // remaining is capacity minus the current write position.
        return buffer.remaining() >= count;
    }

    public final int getOffset() {
        return offsetBuffer.get(offsetIndex);
    }

    public final void setOffset(int offset) {
        offsetBuffer.put(offsetIndex, offset);
    }

    @Override
    public boolean isEmpty() {
        return buffer.position() == 0;
    }

    @Override
    public long next() {
        // Concurrent callers of next each get a distinct value, and because the counter lives in
        // the mapped file it carries on after a restart.
        synchronized (lock) {
            long index = counterBuffer.get(counterIndex);
            counterBuffer.put(counterIndex, index + 1);
            return index;
        }
    }
}
