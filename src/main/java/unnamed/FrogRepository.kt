/*
 * Suspending access to frog packets: fetches a page together with its record key, and checks
 * upload and cache state.
 */
package unnamed

import com.bramenia.android.frog.model.FrogPacket

interface FrogRepository {

    suspend fun fetchPage(pageId: Int, pageSize: Int): Pair<FrogPacket?, RecordKey>

    suspend fun isUploaded(recordKey: RecordKey): Boolean

    suspend fun isCached(frogPacket: FrogPacket): Boolean

    interface RecordKey
}
