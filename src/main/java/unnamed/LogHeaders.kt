/*
 * Turns a CommonState into the common log's header bytes. The seven fixed fields and then the
 * extras become key/value entries of a protobuf Header, which serializeWithType writes with the
 * HEADER data type. Each call reads only the state passed in.
 */
package unnamed

import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.proto.CommonLogProto
import com.bramenia.android.common.log.utils.serializeWithType

/** The common log's header (moved here from PhotoManager, a file of library pieces). */
object LogHeaders {
    /**
     * 将公共日志头信息编码为 HEADER 类型的字节数组。The seven fixed keys come first; extras are put afterwards, so
     * an extra with one of these keys replaces that value.
     */
    @JvmStatic
    fun buildHeaderBytes(info: CommonState): ByteArray {
        // linkedMapOf keeps insertion order, so entries go out in this order. An extra that reuses
        // a fixed key keeps that key's slot: extras {model=X, foo=y} give eight entries, with
        // model sixth holding X and foo last.
        val map = linkedMapOf(
            "userId" to info.userId.toString(), "YFD_U" to info.yfdU, "hostProductId" to info.hostProductId.toString(),
            "osVersion" to info.osVersion, "hostAppVersion" to info.hostAppVersion, "model" to info.model,
            "manufacturer" to info.manufacturer
        )
        map.putAll(info.extras)
        return CommonLogProto.Header.newBuilder()
            .addAllEntries(map.map { (key, value) -> CommonLogProto.KeyValue.newBuilder().setKey(key).setValue(value).build() })
            .build()
            .serializeWithType(DataType.HEADER)
    }
}
