/*
 * A suspend interface storing one byte array, with save, load and remove calls.
 */
package unnamed

/**
 * 存储二进制接口
 */
interface BinaryStore {

    /**
     * Stored bytes may be null; saveData requires non-null bytes.
     */
    var data: ByteArray?

    suspend fun saveData(bytes: ByteArray): Boolean

    suspend fun loadData(): ByteArray?

    suspend fun removeKey(bytes: Int): Boolean
}
