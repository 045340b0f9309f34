/*
 * Stores strings in an EncryptedSharedPreferences file and adds a second layer of encryption on
 * top: putSecureString encrypts each value with a Cipher keyed from Keys.apiKey(1), Base64-encodes
 * it and writes it, and getSecureString reverses those steps after reading. Both methods build the
 * same key spec, transformation and IV, so a value read back matches what was written. The
 * preferences file is opened again on every call from the file name key2 and the keystore master
 * key. The hex helpers in the companion need no instance.
 */
package app.model.state

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.pelrevia.digitt.utils.Keys
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedPrefs(private val context: Context) {
    /**
     * The key bytes come from this string (Kotlin's toByteArray uses UTF-8). If their length does
     * not suit the algorithm named by key3, cipher.init throws, and both methods catch that.
     */
    private val secretKey = Keys.apiKey(1)
    private val key5 = Keys.apiKey(59)
    private val key3 = Keys.apiKey(55)
    private val key4 = Keys.apiKey(56)
    private val key2 = Keys.apiKey(57)
    private val key6 = Keys.apiKey(58)
    /**
     * This runs when the object is constructed. It creates or loads the AES-256-GCM master key in
     * the Android keystore that protects the preferences file.
     */
    private val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    /**
     * Every call builds a new EncryptedSharedPreferences instance over the file named by key2.
     * Entry names are encrypted with AES256-SIV and values with AES256-GCM.
     */
    private fun prefs(): SharedPreferences =
        EncryptedSharedPreferences.create(
            key2,
            masterKey,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    //encryption
    fun getSecureString(key: String?, defaultValue: String): String {
        // A missing key returns defaultValue, but an entry that fails to decode or decrypt returns
        // "" instead.
        var result = defaultValue
        val encryptedValue = prefs().getString(key, null)
        if (encryptedValue != null) {
            try {
                val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), key3) // Convert to bytes

                val cipher = Cipher.getInstance(key4)
                val ivParam = IvParameterSpec(ByteArray(16)) // zero IV, 16 bytes
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParam)

                // DEFAULT decoding accepts the unwrapped NO_WRAP text that putSecureString writes.
                val encryptedBytes = Base64.decode(encryptedValue, Base64.DEFAULT)
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                result = String(decryptedBytes, Charsets.UTF_8) // Decode from bytes with UTF-8
            } catch (e: Exception) {
                e.printStackTrace()
                result = ""
            }
        }
        return result
    }

    /**
     * A null value writes nothing and leaves any existing entry in place. On an exception the
     * error is printed and the old entry stays unchanged.
     */
    fun putSecureString(key: String?, value: String?) {
        if (value != null) {
            try {
                val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), key3) // Convert to bytes

                val cipher = Cipher.getInstance(key4)
                val ivParam = IvParameterSpec(ByteArray(16)) // zero IV, 16 bytes
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParam)

                val encryptedBytes = cipher.doFinal(value.toByteArray(Charsets.UTF_8)) // Encrypt using bytes with UTF-8
                val encryptedString = String(Base64.encode(encryptedBytes, Base64.NO_WRAP), Charsets.UTF_8)

                val editor = prefs().edit()
                editor.putString(key, encryptedString)
                // apply() commits asynchronously, so a read right after this sees the new value in
                // memory before it reaches disk.
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        //helper
        fun hexToBytes(hex: String): ByteArray {
            // Each pair of hex digits becomes one byte, so "0aff" gives [10, -1]. An odd length
            // throws IllegalStateException, and a non-hex character throws NumberFormatException.
            check(hex.length % 2 == 0) { "Must have an even length" }
            return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }

        /**
         * Each byte becomes two lower-case digits, and a negative byte formats as unsigned (-1
         * gives "ff"). The output round-trips through hexToBytes.
         */
        fun bytesToHex(bytes: ByteArray): String = bytes.joinToString(separator = "") {
            "%02x".format(it)
        }

    }
}
