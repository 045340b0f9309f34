/*
 * Converts the result of a Retrofit call into a Resource. Raw bodies are read as text and parsed
 * as NetworkResponse JSON; when plain parsing fails, the text is decrypted with a cipher built
 * from Keys values and parsed again. The parsed statusCode then picks the outcome: "200" copies
 * tokens into AppState and returns Success; "401", "402", "501" and "503" post a task or alert to
 * the main thread and return Idle; other codes return Error carrying the parsed body. Exceptions
 * that reach the outer catch, or the parse failure checks, end as an Error with the generic
 * oops_some_thing_wrong string.
 */
package session

import android.content.Context
import android.os.Handler
import android.os.Looper
import callbacks.ServiceUnavailableTask
import com.pelrevia.digitt.R
import com.pelrevia.digitt.utils.Keys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import handlers.UnauthorizedTask
import javax.crypto.Cipher
import androidx.security.crypto.MasterKeys
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import retrofit2.Response
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.EncryptedPrefs
import app.model.state.Resource
import tasks.PaymentRequiredTask

/**
 * Base class that turns API responses into [Resource] values.
 */
abstract class BaseApiResponse {

    /**
     * The casts to T are unchecked, so the Success or Error data is a NetworkResponse whatever T
     * the caller declares. A caller that reads it as another type fails only at the point where it
     * reads it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(
        context: Context, apiCall: suspend () -> Response<T>
    ): Resource<T> {
        // The outer try catches anything apiCall or the handling below throws, including network
        // errors, and turns it into the generic error.
        try {
            val response = apiCall()
            val response1 = response.body()
            // A non-2xx HTTP status or a null body never reaches the statusCode logic and goes
            // straight to the generic error in the final else.
            if (response.isSuccessful && response1 != null) {
                // Raw bodies are read as text so they can be parsed or decrypted below
                val stringBody = try {
                    // Only ResponseBody results are read as text; a typed body gets an empty
                    // string and is used through the cast below.
                    if (response1 is ResponseBody) {
                        val mediaType = response1.contentType()
                        // The charset comes from the Content-Type header, with UTF-8 as the
                        // fallback, and readBomAsCharset lets a byte-order mark override it. use
                        // closes the source, so the body can be read only this once.
                        val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                        response1.source().use { it.readString(it.readBomAsCharset(charset)) }
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
                }
                // A body that is already a NetworkResponse is taken as is. For a ResponseBody the
                // cast throws ClassCastException, and the text is parsed instead.
                val networkResponse = try {
                    response1 as NetworkResponse
                } catch (e: Exception) {
                    try {
                        // Any JSON object parses, even one without statusCode. Text that is not a
                        // JSON object makes Gson throw, which sends it on to decryption.
                        if (stringBody == null) Gson().fromJson<NetworkResponse>(
                            "", object : TypeToken<NetworkResponse?>() {}.type
                        )
                        else Gson().fromJson<NetworkResponse>(
                            stringBody,
                            object : TypeToken<NetworkResponse?>() {}.type
                        )
                    } catch (e: Exception) {
                        // Plain JSON failed: the body is hex text that has to be decrypted first
                        Keys.apiKey(1)
                        // The key and IV bytes are the UTF-8 bytes of the strings Keys returns,
                        // and the body text becomes cipher input through
                        // EncryptedPrefs.hexToBytes.
                        val hexKey = Keys.apiKey(59)
                        val algo = Keys.apiKey(55)
                        val cipherName = Keys.apiKey(56)
                        Keys.apiKey(57)
                        val hexIv = Keys.apiKey(58)
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                        val decrypted = try {
                            val keyBytes = hexKey.toByteArray(Charsets.UTF_8)
                            val ivBytes = hexIv.toByteArray(Charsets.UTF_8)
                            val secretKey = SecretKeySpec(keyBytes, algo)
                            val ivSpec = IvParameterSpec(ivBytes)
                            val cipher = Cipher.getInstance(cipherName)
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                            val decryptedBytes = cipher.doFinal(
                                stringBody?.let { EncryptedPrefs.hexToBytes(it) })
                            String(decryptedBytes, Charsets.UTF_8)
                        } catch (ex: Exception) {
                            // A failed decryption leaves empty text, which Gson reads as null.
                            // Reading statusCode below then throws, and the outer catch returns
                            // the generic error.
                            ex.printStackTrace()
                            ""
                        }
                        // Text that is still not valid JSON after decryption ends the call here
                        // with the generic error.
                        try {
                            Gson().fromJson<NetworkResponse>(
                                decrypted, object : TypeToken<NetworkResponse?>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return Resource.Error(
                                null, context.getString(R.string.oops_some_thing_wrong)
                            )
                        }
                    }
                }

                // statusCode is compared as a case-sensitive string. A missing statusCode matches
                // no branch and falls to the final Error branch.
                if (networkResponse.code.equals("200", false)) {
                    // Map values pass through toString, so a value that Gson read as the number 42
                    // is stored as "42.0", while a string value stays unchanged.
                    if (networkResponse.data?.containsKey("verification_token") == true) networkResponse.data.apply {
                        AppState.deviceName = this["verification_token"].toString()
                    }
                    if (networkResponse.data?.containsKey("sessionId") == true) networkResponse.data.apply {
                        AppState.connectedBssid = this["sessionId"].toString()
                    }
                    // The top-level verification_token is applied after the one inside data, so
                    // when both are present it is the value left in AppState.deviceName.
                    networkResponse.verificationToken?.apply { AppState.deviceName = this }
                    networkResponse.token?.apply { AppState.currentSsid = this }
                    // For a raw body the text is parsed again, or decrypted again if plain parsing
                    // fails, so Success carries a fresh NetworkResponse rather than the one read
                    // above.
                    if (response1 is ResponseBody) {
                        return try {
                            Resource.Success(
                                (if (stringBody == null) Gson().fromJson<NetworkResponse>(
                                    "", object :
                                        TypeToken<NetworkResponse?>() {}.type
                                )
                                else Gson().fromJson<NetworkResponse>(
                                    stringBody,
                                    object : TypeToken<NetworkResponse?>() {}.type
                                )) as T
                            )
                        } catch (e: Exception) {
                            // This repeats the decryption above. Here a failure leaves empty text,
                            // which Gson reads as null, so Success carries null data instead of an
                            // error.
                            Keys.apiKey(1)
                            val hexKey = Keys.apiKey(59)
                            val algo = Keys.apiKey(55)
                            val cipherName = Keys.apiKey(56)
                            Keys.apiKey(57)
                            val hexIv = Keys.apiKey(58)
                            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                            val decrypted = try {
                                val keyBytes = hexKey.toByteArray(Charsets.UTF_8)
                                val ivBytes = hexIv.toByteArray(Charsets.UTF_8)
                                val secretKey = SecretKeySpec(keyBytes, algo)
                                val ivSpec = IvParameterSpec(ivBytes)
                                val cipher = Cipher.getInstance(cipherName)
                                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                                val decryptedBytes = cipher.doFinal(
                                    stringBody?.let { EncryptedPrefs.hexToBytes(it) })
                                String(decryptedBytes, Charsets.UTF_8)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                ""
                            }
                            Resource.Success(
                                Gson().fromJson<NetworkResponse>(
                                    decrypted, object : TypeToken<NetworkResponse?>() {}.type
                                ) as T
                            )
                        }
                    } else return Resource.Success(response1 as NetworkResponse as T)
                } else if (networkResponse.code.equals("401", false)) {
                    // These codes are handled on the main looper, whatever thread this call runs
                    // on. The task runs later, and the caller gets Idle at once with no data or
                    // message.
                    Handler(Looper.getMainLooper()).post(
                        UnauthorizedTask(
                            context, networkResponse, this@BaseApiResponse, 1
                        )
                    )
                    return Resource.Idle()
                } else if (networkResponse.code.equals("402", false)) {
                    Handler(Looper.getMainLooper()).post(
                        PaymentRequiredTask(
                            context, networkResponse, this@BaseApiResponse, 1
                        )
                    )
                    return Resource.Idle()
                } else if (networkResponse.code.equals("501", false)) {
                    // statusMessage is shown as is; a missing message appears as the text "null".
                    Handler(Looper.getMainLooper()).post { DialogUtils.showAlert(context, networkResponse.message.toString()) }
                    return Resource.Idle()
                } else if (networkResponse.code.equals("503", false)) {
                    Handler(Looper.getMainLooper()).post(
                        ServiceUnavailableTask(
                            context, networkResponse, this@BaseApiResponse, 3
                        )
                    )
                    return Resource.Idle()
                } else {
                    // Every other statusCode, including a missing one, returns Error with the
                    // reparsed body as data and statusMessage as message. A missing message
                    // becomes "null".
                    return if (response1 is ResponseBody) try {
                        Resource.Error(
                            data = (if (stringBody == null) Gson().fromJson<NetworkResponse>(
                                "", object : TypeToken<NetworkResponse?>() {}.type
                            )
                            else Gson().fromJson<NetworkResponse>(
                                stringBody, object : TypeToken<NetworkResponse?>() {}.type
                            )) as T,
                            message = networkResponse.message.toString()
                        )
                    } catch (e: Exception) {
                        // As in the Success path, a decryption failure here yields null data
                        // rather than the generic error.
                        Keys.apiKey(1)
                        val hexKey = Keys.apiKey(59)
                        val algo = Keys.apiKey(55)
                        val cipherName = Keys.apiKey(56)
                        Keys.apiKey(57)
                        val hexIv = Keys.apiKey(58)
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                        val decrypted = try {
                            val keyBytes = hexKey.toByteArray(Charsets.UTF_8)
                            val ivBytes = hexIv.toByteArray(Charsets.UTF_8)
                            val secretKey = SecretKeySpec(keyBytes, algo)
                            val ivSpec = IvParameterSpec(ivBytes)
                            val cipher = Cipher.getInstance(cipherName)
                            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                            val decryptedBytes = cipher.doFinal(
                                stringBody?.let { EncryptedPrefs.hexToBytes(it) })
                            String(decryptedBytes, Charsets.UTF_8)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                        Resource.Error(
                            data = Gson().fromJson<NetworkResponse>(
                                decrypted, object : TypeToken<NetworkResponse?>() {}.type
                            ) as T, message = networkResponse.message.toString()
                        )
                    }
                    else Resource.Error(
                        data = response1 as NetworkResponse? as T,
                        message = networkResponse.message.toString()
                    )
                }
            } else {
                // Reached when the HTTP status is outside 200..299 or the body is null; the
                // server's error body is not read.
                return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
        }
    }

}
