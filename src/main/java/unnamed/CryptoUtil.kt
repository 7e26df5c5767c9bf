/*
 * Encrypts a credential string with AES in CBC mode and returns Base64 text that carries its IV.
 */
package unnamed

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts login credentials: AES/CBC/PKCS5Padding under [KEY], a fresh random IV before the
 * cipher text, all in Base64 (NO_WRAP). The login server holds the same key to reverse it.
 */
object CryptoUtil {
    const val KEY = "elvilia-tutor-16"

    @JvmStatic
    fun encrypt(text: String): String {
        // A new random IV on each call makes the same text encrypt differently every time.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // AES accepts only 16, 24 or 32 key bytes, so if KEY's UTF-8 bytes have any other length,
        // init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        // Once decoded, the first 16 bytes are the IV and the rest is the padded cipher text.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
