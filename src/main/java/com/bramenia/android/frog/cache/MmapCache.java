/*
 * Keeps outgoing byte packets in a memory-mapped file in the app's files directory. The last 8
 * bytes of the file hold the current write position, so data appended before a restart is kept.
 * The constructor sizes and maps the file; if an old file has the wrong size, it first copies that
 * file's data into cachedData and deletes the file. saveData appends a packet, removeKey reports
 * whether enough room remains, and loadData drains everything written and resets the position to
 * zero. The write position lives both in the byte buffer's position and in the trailer, which
 * readHeader and writeHeader reach through a separate int view.
 */
package com.bramenia.android.frog.cache;

import android.content.Context;

import com.bramenia.android.frog.utils.FrogDebugLogger;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import kotlin.coroutines.Continuation;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BinaryStore;
import unnamed.FrogConfig;

public final class MmapCache implements BinaryStore {
    public final ByteBuffer buffer;
    @Nullable
    public byte[] cachedData;
    public final FrogConfig config;
    public final int headerIndex;
    public final IntBuffer indexBuffer;

    public MmapCache(@NotNull Context context, boolean isProduction, @NotNull FrogConfig config) throws IOException {
        this.config = config;
        File file = new File(context.getFilesDir(), isProduction ? "frog.cache" : "frog-dev.cache");
        // Capacity rounded up to a multiple of 8, plus an 8-byte trailer that stores the write position
        int capacity = (this.config.cacheCapacity + (this.config.cacheCapacity % 8 == 0 ? 0 : 8 - (this.config.cacheCapacity % 8))) + 8;
        // A file whose length differs from the computed capacity was sized for another
        // configuration, so its valid bytes are read out and the file removed before a fresh one
        // is mapped.
        if (file.exists() && file.length() != ((long) capacity)) {
            FrogDebugLogger.INSTANCE.info("Incompatible cache file exists, recycle data.", null);
            try {
                FileChannel channel = SentryFileInputStream.Factory.create(new FileInputStream(file), file).getChannel();
                try {
                    ByteBuffer ioBuffer = ByteBuffer.allocate(8);
                    ex: {
                    }
                    // The trailer's first int is the saved write position, taken here as the
                    // length of valid data at the start of the file.
                    channel.read(ioBuffer, file.length() - 8);
                    this.cachedData = new byte[ioBuffer.getInt(0)];
                    channel.read(ByteBuffer.wrap(this.cachedData), 0);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(channel, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(channel, null);
            } catch (Exception ex) {
                FrogDebugLogger.INSTANCE.error("Read incompatible cache file failed!", new HandleIncompatibleCacheFileLambda(ex));
                this.cachedData = null;
            } finally {
                file.delete();
            }
        }
        // Opening in "rw" mode creates the file if it is absent, and mapping capacity bytes
        // READ_WRITE extends the file to that length; the mapping stays valid after the channel is
        // closed.
        FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
        MappedByteBuffer map;
        try {
            map = channel.map(FileChannel.MapMode.READ_WRITE, 0, (long) capacity);
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(channel, th);
            throw th;
        }
        kotlin.io.CloseableKt.closeFinally(channel, null);
        this.buffer = map;
        // The int view shares the mapped memory but has its own position and limit, so header
        // access never moves the byte buffer's write position.
        IntBuffer asIntBuffer = this.buffer.duplicate().asIntBuffer();
        this.indexBuffer = asIntBuffer;
        this.indexBuffer.limit(capacity / 4);
        // For example, a cacheCapacity of 100 rounds up to 104, giving a capacity of 112;
        // headerIndex is (112 - 8) / 4 = 26, the int at byte 104.
        this.headerIndex = (capacity - 8) / 4;
        // A stored position outside 0 up to cacheCapacity means the file is new or damaged, so
        // writing restarts at zero.
        if (readHeader() < 0 || readHeader() >= this.config.cacheCapacity) {
            writeHeader(0);
        }
        this.buffer.position(readHeader());
        // The limit at cacheCapacity keeps puts out of the padding and the trailer, and a put past
        // it throws BufferOverflowException.
        this.buffer.limit(this.config.cacheCapacity);
    }

    @Override
    public void setData(@Nullable byte[] data) {
        // Ignores the argument and only drops the salvaged data.
        this.cachedData = null;
    }

    @Override
    @Nullable
    public byte[] getData() {
        return this.cachedData;
    }

    @Override
    @Nullable
    public Object removeKey(int required, @NotNull Continuation<? super Boolean> continuation) {
        return this.buffer.remaining() >= required;
    }

    @Override
    @Nullable
    public Object loadData(@NotNull Continuation<? super byte[]> continuation) {
        // A position of zero means nothing has been saved since the last drain.
        if (this.buffer.position() == 0) {
            return null;
        }
        byte[] buffer = new byte[this.buffer.position()];
        // flip sets the limit to the write position and rewinds to zero, so get copies exactly the
        // saved bytes.
        this.buffer.flip();
        this.buffer.get(buffer);
        writeHeader(0);
        this.buffer.position(readHeader());
        this.buffer.limit(this.config.cacheCapacity);
        return buffer;
    }

    @Override
    @Nullable
    public Object saveData(@NotNull byte[] packet, @NotNull Continuation<? super Boolean> continuation) {
        try {
            // A packet larger than the remaining space throws before any byte is written, so a
            // rejected packet leaves both the position and the trailer unchanged.
            this.buffer.put(packet);
            // The trailer is updated after every successful append, so a restart resumes after the
            // last packet.
            writeHeader(this.buffer.position());
            return true;
        } catch (BufferOverflowException e) {
            return false;
        }
    }

    public final int readHeader() {
        return this.indexBuffer.get(this.headerIndex);
    }

    public final void writeHeader(int index) {
        this.indexBuffer.put(this.headerIndex, index);
    }
}
