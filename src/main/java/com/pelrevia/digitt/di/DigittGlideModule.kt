/*
 * Configures Glide for the app: it logs only errors and replaces Glide's network loader for
 * GlideUrl with OkHttp. The OkHttp client gets an SSL context built from the platform's default
 * trust store and the default hostname verifier, so image downloads use the system's certificate
 * checks. Any failure while building the client is rethrown as a RuntimeException, so
 * registerComponents does not complete.
 */
package com.pelrevia.digitt.di

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Allows user to add custom Glide configuration
 */
@GlideModule
class DigittGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        /*Handles SSL for Glide*/
        val client: OkHttpClient = try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory load the system's default trusted
            // certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            with(builder) {
                // OkHttp takes the trust manager alongside the socket factory; the first default
                // trust manager is cast to X509TrustManager, and the cast throws if it is not one.
                sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            }
            builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
