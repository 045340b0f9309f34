package com.pelrevia.digitt.model.dao

import com.google.gson.annotations.SerializedName

/**
 * The PIN encrypted with the biometric key (AES/GCM), kept as Gson JSON in the "secureKey"
 * preference. The IV is stored beside the ciphertext because decryption needs the same IV.
 */
class EncryptedMessage(
    @JvmField
    @SerializedName("ciphertext")
    val ciphertext: ByteArray?,
    @JvmField
    @SerializedName("iv")
    val iv: ByteArray?
)
