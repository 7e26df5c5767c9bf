/*
 * Holds a packet either as one byte array or as a list of chunks, and converts between the two
 * forms on demand. Each converted result is stored in the other field, so later calls return it
 * directly. mergeChunks concatenates the chunks in list order, while splitChunks hands the array
 * to FrogPacketKt.splitData.
 */
package com.bramenia.android.frog.model;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class FrogPacket {
    @Nullable
    public List<byte[]> chunks;
    @Nullable
    public byte[] data;

    public FrogPacket(@NotNull List<byte[]> chunks) {
        this.chunks = chunks;
    }

    public FrogPacket(@NotNull byte[] data) {
        this.data = data;
    }

    @Nullable
    public final byte[] mergeChunks() throws IOException {
        int totalSize = 0;
        byte[] result = this.data;
        if (result == null) {
            List<byte[]> chunkList = this.chunks;
            boolean isEmpty = false;
            // A null or empty chunk list leaves the result null, so a later call tries the merge
            // again.
            if (chunkList == null || chunkList.isEmpty()) {
                isEmpty = true;
            }
            if (!isEmpty) {
                for (byte[] chunk : chunkList) {
                    totalSize += chunk.length;
                }
                // The array has exactly the total size, for example 8 bytes for chunks of 3 and 5,
                // so writing every chunk in turn fills it completely.
                result = new byte[totalSize];
                CodedOutputStream outputStream = CodedOutputStream.newInstance(result);
                for (byte[] bytes : chunkList) {
                    outputStream.writeRawBytes(bytes);
                }
                outputStream.flush();
            }
            this.data = result;
        }
        return result;
    }

    @Nullable
    public final List<byte[]> splitChunks() throws IOException {
        List<byte[]> result = this.chunks;
        if (result == null) {
            byte[] bytes = this.data;
            if (bytes == null) {
                // With neither form present, null is returned and chunks stays null.
                result = null;
            } else {
                result = SequencesKt.toList(FrogPacketKt.splitData(bytes));
            }
            this.chunks = result;
        }
        return result;
    }
}
