/*
 * Gson model of the API envelope; every field is nullable with a null default, so missing JSON
 * keys leave fields null instead of failing the parse.
 */
package session

import com.google.gson.annotations.SerializedName

data class NetworkResponse(
    @SerializedName("statusCode") val code: String? = null,
    @SerializedName("statusMessage") val message: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("verification_token") val verificationToken: String? = null,
    @SerializedName("data") val data: LinkedHashMap<String, Any>? = null
)
