/*
 * Splits concatenated Frog records, each framed as a varint tag, a varint length and that many
 * bytes, into one standalone array per record.
 */
package com.bramenia.android.frog.model

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream


    /**
     * Frog 数据安照一个ByteArray可以看成由多份 Frog 数据组成
     */
    fun splitData(data: ByteArray): Sequence<ByteArray> {
        val input = CodedInputStream.newInstance(data)
        // The sequence is lazy and shares one input, so a truncated record throws only when
        // reached, and a second iteration yields nothing.
        return sequence {
            while (!input.isAtEnd) {
                // 每份数据依次为 tag、长度和内容
                val dataTag = input.readRawVarint32()
                val dataSize = input.readRawVarint32()

                val frogBytes = input.readRawBytes(dataSize)

                // Sized to re-encode the frame exactly: tag 10 and length 3 take one byte each,
                // which gives 5 bytes.
                val output = ByteArray(
                        CodedOutputStream.computeRawVarint32Size(dataTag)
                                + CodedOutputStream.computeRawVarint32Size(dataSize)
                                + dataSize
                )

                with(CodedOutputStream.newInstance(output)) {
                    writeRawVarint32(dataTag)
                    writeRawVarint32(dataSize)
                    writeRawBytes(frogBytes)
                    flush()
                }

                yield(output)
            }
        }
    }

