/*
 * Holds a replaceable FrogLogger plus a Builder that gathers debug text. The Builder turns frog
 * records, whether single data, protos or whole packets, into lines of the form "url: …, seq_id:
 * …", and keeps stack traces in a separate buffer. Both buffers are created on first use, and
 * hasData marks that a record was added.
 */
package com.bramenia.android.frog.utils

import android.util.Log
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.proto.FrogProto
import unnamed.DefaultFrogLogger
import unnamed.FrogLogger

internal object FrogDebugLogger {

    var logger: FrogLogger = DefaultFrogLogger()

    // Output is disabled: the logger target is only referenced, message and builder are ignored.
    fun info(message: String, builder: (Builder.() -> Unit)?) {
        logger::info
    }

    fun warning(message: String, builder: (Builder.() -> Unit)?) {
        logger::warning
    }

    fun error(message: String, builder: (Builder.() -> Unit)?) {
        logger::error
    }

    class Builder() {
        /**
         * Stays null until getMessageBuilder first runs, so a Builder with nothing added allocates
         * no buffer.
         */
        private var messageBuilder: StringBuilder? = null
        private var errorBuilder: StringBuilder? = null

        /**
         * Set by every add method before any parsing, so it is already true when addPacket returns
         * early or its parse throws.
         */
        var hasData = false

        fun addData(data: FrogData) {
            hasData = true
            getMessageBuilder().append(format(data.toFrogProto())).append('\n')
        }

        fun getMessageBuilder(): StringBuilder {
            return messageBuilder ?: StringBuilder().also { messageBuilder = it }
        }

        /**
         * Traces go to their own buffer, apart from record lines, each followed by a newline.
         */
        fun appendStackTrace(e: Throwable) {
            (errorBuilder ?: StringBuilder().also { errorBuilder = it })
                .append(Log.getStackTraceString(e))
                .append('\n')
        }

        fun addPacket(packet: FrogPacket) {
            hasData = true

            // Parses the packet's merged chunks as one BatchFrog; a protobuf parse failure
            // propagates to the caller.
            val batchFrog = FrogProto.BatchFrog.parseFrom(packet.mergeChunks())
            // An empty batch returns here, so no blank line is appended.
            val frogs = batchFrog
                .frogsList
                .takeUnless { it.isEmpty() }
                ?: return

            // For example, frogs (a, 1) and (b, 2) append "url: a, seq_id: 1\nurl: b, seq_id:
            // 2\n".
            getMessageBuilder()
                .append(frogs.joinToString("\n", transform = ::format))
                .append('\n')
        }

        fun addProto(proto: FrogProto.Frog) {
            hasData = true
            getMessageBuilder()
                .append(format(proto))
                .append('\n')
        }

        private fun format(frog: FrogProto.Frog): String =
            "url: ${frog.url}, seq_id: ${frog.seqId}"

    }
}
