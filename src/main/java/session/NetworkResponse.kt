package session

data class NetworkResponse(
    @zc.b_2("statusCode") val code: String? = null,
    @zc.b_2("statusMessage") val message: String? = null,
    @zc.b_2("token") val token: String? = null,
    @zc.b_2("verification_token") val verificationToken: String? = null,
    @zc.b_2("data") val data: LinkedHashMap<String, Any>? = null
)
