/*
 * Computes an MD5 digest and returns it as lowercase hex text, two characters per byte, so 16
 * bytes become 32 characters.
 */
package unnamed

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Hasher {
    /**
     * Kotlin's toByteArray encodes the text as UTF-8.
     */
    fun hashText(text: String) = hashBytes(text.toByteArray())

    fun hashBytes(bytes: ByteArray): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(bytes)
            toHexString(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString( "") { String.format("%02x", it) }
    }
}
