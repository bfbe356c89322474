package com.amadeus.android

import com.squareup.moshi.Types
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Sends each request with "Authorization: Bearer <token>". The token comes from the OAuth2
 * client-credentials grant and is fetched again once it has expired. When no token can be had the
 * request goes without one, so the API's own error reaches the caller.
 */
internal class AccessTokenInterceptor(
    private val tokenUrl: String,
    private val clientId: String,
    private val clientSecret: String
) : Interceptor {
    private val client = OkHttpClient()
    private val tokenAdapter = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private var token: String? = null
    private var expiresAt = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = accessToken() ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }

    @Synchronized
    private fun accessToken(): String? {
        if (token != null && System.currentTimeMillis() < expiresAt) return token
        val body = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", clientId)
            .add("client_secret", clientSecret)
            .build()
        client.newCall(Request.Builder().url(tokenUrl).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            val json = tokenAdapter.fromJson(response.body!!.source()) ?: return null
            token = json["access_token"] as? String
            expiresAt = System.currentTimeMillis() + ((json["expires_in"] as? Double ?: 0.0) * 1000).toLong()
        }
        return token
    }
}
