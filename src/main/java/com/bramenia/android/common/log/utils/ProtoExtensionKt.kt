package com.bramenia.android.common.log.utils

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.bramenia.android.common.log.model.DataType

internal fun ByteArray.splitAsCommonLog(): Sequence<Pair<DataType, ByteArray>> = sequence {
    //first byte for type
    //second varInt32 for msg size
    //other byte can be data of message without tag
    val input = CodedInputStream.newInstance(this@splitAsCommonLog)
    while (!input.isAtEnd) {
        val dataType = input.readRawByte()
        val size = input.readRawVarint32()
        // A truncated buffer makes readRawBytes throw, ending the sequence partway through.
        val bytes = input.readRawBytes(size)

        // Rebuilds the frame as type byte + varint size + payload, e.g. size 200 gives 200 + 2 + 1
        // = 203 bytes.
        val bytesWithType = size + CodedOutputStream.computeRawVarint32Size(size) + 1
        val byteArray = ByteArray(bytesWithType).let {
            val wrapByteArrayInput = CodedOutputStream.newInstance(it)
            wrapByteArrayInput.writeRawByte(dataType)
            wrapByteArrayInput.writeRawVarint32(size)
            wrapByteArrayInput.writeRawBytes(bytes)
            wrapByteArrayInput.flush()
            it
        }
        yield(
            (DataType.values().firstOrNull { it.typeCode == dataType.toInt() } ?: DataType.UNKNOWN) to byteArray
        )
    }
}

//first byte for type
//second varInt32 for msg size
//other byte can be data of message without tag
internal fun MessageLite.serializeWithType(flag: DataType): ByteArray {
    val messageSize = serializedSize
    val bytesWithType = messageSize + CodedOutputStream.computeRawVarint32Size(messageSize) + 1
    val bytesArray = ByteArray(bytesWithType)
    val codedOutputStream = CodedOutputStream.newInstance(bytesArray)
    codedOutputStream.writeRawByte(flag.typeCode) //写入数据类型
    // writeMessageNoTag writes the varint size before the body, the layout splitAsCommonLog reads.
    codedOutputStream.writeMessageNoTag(this) //写入数据
    codedOutputStream.flush()
    return bytesArray
}
