package app.model.state

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** Trust manager that accepts every certificate chain (Glide's image client uses it). */
class AcceptAllTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
