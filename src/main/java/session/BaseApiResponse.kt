package session

import android.content.Context
import android.os.Handler
import android.os.Looper
import callbacks.ServiceUnavailableTask
import com.pelrevia.digitt.R
import com.pelrevia.digitt.utils.Keys
import com.google.gson.Gson
import handlers.UnauthorizedTask
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.model.state.AppState
import app.model.state.EncryptedPrefs
import app.model.state.Resource
import tasks.PaymentRequiredTask

/**
 * Base class that turns API responses into [Resource] values.
 */
abstract class BaseApiResponse {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(
        context: Context, apiCall: suspend () -> yf.z_2<T>
    ): Resource<T> {
        try {
            val response = apiCall()
            val response1 = response.b
            if (response.a.d() && response1 != null) {
                // Raw bodies are read as text so they can be parsed or decrypted below
                val stringBody = try {
                    if (response1 is kf.b0_2) {
                        val mediaType = response1.d()
                        val charset = mediaType?.a(Charsets.UTF_8) ?: Charsets.UTF_8
                        response1.g().use { it.p0(lf.b_2.s(it, charset)) }
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
                }
                val networkResponse = try {
                    response1 as NetworkResponse
                } catch (e: Exception) {
                    try {
                        if (stringBody == null) Gson().fromJson<NetworkResponse>(
                            "", object : cd.a_2<NetworkResponse?>() {}.b
                        )
                        else Gson().fromJson<NetworkResponse>(
                            stringBody,
                            object : cd.a_2<NetworkResponse?>() {}.b
                        )
                    } catch (e: Exception) {
                        // Plain JSON failed: the body is hex text that has to be decrypted first
                        Keys.apiKey(1)
                        val hexKey = Keys.apiKey(59)
                        val algo = Keys.apiKey(55)
                        val cipherName = Keys.apiKey(56)
                        Keys.apiKey(57)
                        val hexIv = Keys.apiKey(58)
                        j2.b_2.a(j2.b_2.a)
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
                        try {
                            Gson().fromJson<NetworkResponse>(
                                decrypted, object : cd.a_2<NetworkResponse?>() {}.b
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return Resource.Error(
                                null, context.getString(R.string.oops_some_thing_wrong)
                            )
                        }
                    }
                }

                if (networkResponse.code.equals("200", false)) {
                    if (networkResponse.data?.containsKey("verification_token") == true) networkResponse.data.apply {
                        AppState.deviceName = this["verification_token"].toString()
                    }
                    if (networkResponse.data?.containsKey("sessionId") == true) networkResponse.data.apply {
                        AppState.connectedBssid = this["sessionId"].toString()
                    }
                    networkResponse.verificationToken?.apply { AppState.deviceName = this }
                    networkResponse.token?.apply { AppState.currentSsid = this }
                    if (response1 is kf.b0_2) {
                        return try {
                            Resource.Success(
                                (if (stringBody == null) Gson().fromJson<NetworkResponse>(
                                    "", object :
                                        cd.a_2<NetworkResponse?>() {}.b
                                )
                                else Gson().fromJson<NetworkResponse>(
                                    stringBody,
                                    object : cd.a_2<NetworkResponse?>() {}.b
                                )) as T
                            )
                        } catch (e: Exception) {
                            Keys.apiKey(1)
                            val hexKey = Keys.apiKey(59)
                            val algo = Keys.apiKey(55)
                            val cipherName = Keys.apiKey(56)
                            Keys.apiKey(57)
                            val hexIv = Keys.apiKey(58)
                            j2.b_2.a(j2.b_2.a)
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
                                    decrypted, object : cd.a_2<NetworkResponse?>() {}.b
                                ) as T
                            )
                        }
                    } else return Resource.Success(response1 as NetworkResponse as T)
                } else if (networkResponse.code.equals("401", false)) {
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
                    Handler(Looper.getMainLooper()).post(androidx.biometric.g_2(context, 9, networkResponse))
                    return Resource.Idle()
                } else if (networkResponse.code.equals("503", false)) {
                    Handler(Looper.getMainLooper()).post(
                        ServiceUnavailableTask(
                            context, networkResponse, this@BaseApiResponse, 3
                        )
                    )
                    return Resource.Idle()
                } else {
                    return if (response1 is kf.b0_2) try {
                        Resource.Error(
                            data = (if (stringBody == null) Gson().fromJson<NetworkResponse>(
                                "", object : cd.a_2<NetworkResponse?>() {}.b
                            )
                            else Gson().fromJson<NetworkResponse>(
                                stringBody, object : cd.a_2<NetworkResponse?>() {}.b
                            )) as T,
                            message = networkResponse.message.toString()
                        )
                    } catch (e: Exception) {
                        Keys.apiKey(1)
                        val hexKey = Keys.apiKey(59)
                        val algo = Keys.apiKey(55)
                        val cipherName = Keys.apiKey(56)
                        Keys.apiKey(57)
                        val hexIv = Keys.apiKey(58)
                        j2.b_2.a(j2.b_2.a)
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
                                decrypted, object : cd.a_2<NetworkResponse?>() {}.b
                            ) as T, message = networkResponse.message.toString()
                        )
                    }
                    else Resource.Error(
                        data = response1 as NetworkResponse? as T,
                        message = networkResponse.message.toString()
                    )
                }
            } else {
                return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.Error(null, context.getString(R.string.oops_some_thing_wrong))
        }
    }

}
