/*
 * Builds AES/GCM/NoPadding ciphers from an Android Keystore key stored under KEY_ALIAS. The key is
 * created on first use and needs user authentication. initEncryptCipher and initDecryptCipher both
 * go through getOrCreateSecretKey, which reloads the keystore into the keyStore field. When a
 * KeyPermanentlyInvalidatedException occurs, they use that field to delete the key and create a
 * new one. decrypt loads its own keystore and reads the existing entry, so the key must already
 * exist. Decryption needs the IV from the earlier encryption.
 */
package biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.pelrevia.digitt.utils.Keys
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Crypto manager
 */
class CryptoManager {

    // Before the keystore can be accessed, it must be loaded.
    var keyStore: KeyStore? = null

    /**
     * Every method reads the alias when it runs, so a change to this var affects later calls.
     */
    var KEY_ALIAS = Keys.apiKey(1)
    /**
     * 128 is used both as the AES key size and as the GCM tag length, in bits.
     */
    val KEYSTORE_SIZE: Int = 128
    /**
     * Used as the KeyStore type and as the KeyGenerator provider name.
     */
    val ANDROID_KEYSTORE = Keys.apiKey(68)
    val BLOCK_MODE: String = KeyProperties.BLOCK_MODE_GCM
    val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    /**
     * This is only the algorithm part. getCipher joins it with BLOCK_MODE and PADDING.
     */
    val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES


    @Throws(java.lang.Exception::class)
    fun getCipher(): Cipher {
        // With the KeyProperties constants this gives "AES/GCM/NoPadding".
        val transformation = "$TRANSFORMATION/$BLOCK_MODE/$PADDING"
        return Cipher.getInstance(transformation)
    }


    @Throws(java.lang.Exception::class)
    fun initEncryptCipher(): Cipher {
        try {
            val cipher = getCipher()
            val secretKey = getOrCreateSecretKey(KEY_ALIAS)
            try {
                // No IV is passed for encryption, so the provider creates one. Callers must keep
                // cipher.iv to decrypt later.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            } catch (e: KeyPermanentlyInvalidatedException) {
                try {
                    // The key is no longer valid, for example after the enrolled biometrics
                    // change. The alias is deleted and the cipher is set up again with a new key.
                    // keyStore was set by the getOrCreateSecretKey call above.
                    keyStore?.let {
                        keyStore?.deleteEntry(KEY_ALIAS)
                        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(KEY_ALIAS))
                    }
                } catch (e: KeyPermanentlyInvalidatedException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchAlgorithmException) {
                throw java.lang.RuntimeException("Failed to get Cipher", e)
            } catch (e: NoSuchPaddingException) {
                throw java.lang.RuntimeException("Failed to get Cipher", e)
            }
            return cipher
        } catch (e: Exception) {
            throw e
        }
    }

    @Throws(java.lang.Exception::class)
    fun getOrCreateSecretKey(keyName: String): SecretKey {
        try {

            // The keystore is loaded again on every call and kept in the field. The invalidation
            // handlers delete entries through that field.
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
                .apply {
                    load(null)
                }
            //If Secretkey was previously created for that keyName, then grab and return it.
            val secretKeyEntry = keyStore?.getKey(keyName, null) as SecretKey?
            if (secretKeyEntry != null) return secretKeyEntry

            //if you reach here, then a new SecretKey must be generated for that keyName
            val paramsBuilder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or
                        KeyProperties.PURPOSE_DECRYPT
            )
            // These settings must match the transformation from getCipher: GCM mode, no padding,
            // 128-bit key.
            paramsBuilder.apply {
                setBlockModes(BLOCK_MODE)
                setEncryptionPaddings(PADDING)
                setKeySize(KEYSTORE_SIZE)
                // Each use of the key needs user authentication, such as passing the cipher in a
                // BiometricPrompt.CryptoObject.
                setUserAuthenticationRequired(true)
            }

            val keyGenParams =
                paramsBuilder.build()
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEYSTORE
            )
            keyGenerator.init(keyGenParams)
            return keyGenerator.generateKey()
        } catch (e: Exception) {
            // Any failure, including a failed keystore load, is thrown again as a RuntimeException
            // that wraps the cause.
            throw java.lang.RuntimeException("Failed to init Cipher", e)
        }
    }

    @Throws(java.lang.Exception::class)
    fun initDecryptCipher(initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        val secretKey = getOrCreateSecretKey(KEY_ALIAS)
        try {
            // The GCM spec pairs the 128-bit tag length with the IV saved at encryption.
            val spec = GCMParameterSpec(KEYSTORE_SIZE, initializationVector)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        } catch (e: KeyPermanentlyInvalidatedException) {
            try {
                keyStore?.let {
                    keyStore?.deleteEntry(KEY_ALIAS)
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        getOrCreateSecretKey(KEY_ALIAS),
                        GCMParameterSpec(KEYSTORE_SIZE, initializationVector)
                    )
                }
            } catch (e: KeyPermanentlyInvalidatedException) {
                e.printStackTrace()
            }
        }
        return cipher
    }

    @Throws(java.lang.Exception::class)
    fun decrypt(encrypted: ByteArray, initializationVector: ByteArray): String {
        val cipher = getCipher()
        val spec = GCMParameterSpec(KEYSTORE_SIZE, initializationVector)
        // decrypt uses a local keystore instance and leaves the keyStore field unchanged.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        // The cast throws if the alias has no entry.
        val secretKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
        cipher.init(Cipher.DECRYPT_MODE, secretKeyEntry.secretKey, spec)
        // doFinal also checks the GCM tag. It throws AEADBadTagException if the data or the IV
        // does not match.
        val decoded = cipher.doFinal(encrypted)
        return String(decoded, Charset.forName("UTF-8"))
    }
}
