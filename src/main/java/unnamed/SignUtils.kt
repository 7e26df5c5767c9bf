/*
 * Hashes the text's UTF-8 bytes with SHA-256 into 64 lowercase hex characters.
 */
package unnamed

import org.apache.commons.codec.digest.DigestUtils

/** Signs a request's key fields: the SHA-256 of the joined text, in hex, which the pay server recomputes. */
object SignUtils {
    @JvmStatic
    fun sign(text: String): String = DigestUtils.sha256Hex(text)
}
