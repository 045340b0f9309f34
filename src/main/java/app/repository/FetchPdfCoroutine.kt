/*
 * Sends the request parameters as encrypted text to the download endpoint and emits the outcome
 * into a flow. The outer invoke emits Loading, then hands EncryptedPdfRequest to the repository's
 * safeApiCall. That request adds the common fields through Apiparams, turns the map into JSON,
 * encrypts it with the cipher settings from Keys and posts the resulting text through downloadPdf.
 */
package app.repository

import android.content.Context
import android.security.keystore.KeyGenParameterSpec

import androidx.security.crypto.MasterKeys

import app.model.state.EncryptedPrefs
import app.model.state.Resource

import com.pelrevia.digitt.utils.Keys
import com.google.gson.Gson

import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

class FetchPdfCoroutine(
    private val repository: ApiRepository,
    private val context: Context,
    private val keyNames: String,
    private val params: HashMap<String, Any>,
    private val headers: HashMap<String, String>
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<ResponseBody>>) {
        collector.emit(Resource.Loading())
        collector.emit(
            repository.safeApiCall(context) {
                EncryptedPdfRequest(context, repository, keyNames, headers, params)()
            }
        )
    }

    class EncryptedPdfRequest(
        private val context: Context,
        private val repository: ApiRepository,
        private val keyNames: String,
        private val headers: HashMap<String, String>,
        private val params: HashMap<String, Any>
    ) {
        // Sends the parameters AES-encrypted with the keys provided by Keys.
        suspend operator fun invoke(): retrofit2.Response<ResponseBody> {
            // Only the part before the first comma is the URL, for example "a/b,c" gives "a/b";
            // without a comma the whole string is used.
            val url = keyNames.split(",")[0]
            Keys.apiKey(1)
            val secretKey = Keys.apiKey(59)
            val algorithm = Keys.apiKey(55)
            val transformation = Keys.apiKey(56)
            Keys.apiKey(57)
            val iv = Keys.apiKey(58)
            val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
            MasterKeys.getOrCreate(keyGenParameterSpec)
            val gson = Gson()
            repository.Apiparams(context, params)
            // Gson writes the map as JSON, which JSONObject parses and prints again to form the
            // plaintext.
            val json = JSONObject(
                gson.toJson(params)
            ).toString()
            val encryptedBody = try {
                val charset = Charsets.UTF_8
                val ivSpec = IvParameterSpec(iv.toByteArray(charset))
                val keySpec = SecretKeySpec(secretKey.toByteArray(charset), algorithm)
                val cipher = Cipher.getInstance(transformation)
                // Throws when the key or IV length does not suit the algorithm and transformation
                // taken from Keys.
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                val encrypted = cipher.doFinal(json.toByteArray(charset))
                EncryptedPrefs.bytesToHex(encrypted)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            val body = encryptedBody.toRequestBody("application/json".toMediaType())
            return repository.apiServices.downloadPdf(headers, url, body)
        }
    }
}
