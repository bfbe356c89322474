package com.amadeus.android

import android.content.Context
import com.amadeus.android.shopping.Shopping
import com.amadeus.android.travel.Travel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The travel API client. Every API it offers shares one Retrofit, whose calls carry the access
 * token, and one dispatcher.
 */
class Amadeus private constructor(retrofit: Retrofit, dispatcher: CoroutineDispatcher) {

    val shopping = Shopping(retrofit, dispatcher)
    val travel = Travel(retrofit, dispatcher)

    /**
     * The context is taken for the callers' form; the client reads nothing from it.
     */
    class Builder(context: Context) {
        private var clientId = ""
        private var clientSecret = ""
        private var hostName = Hosts.TEST

        fun setClientId(clientId: String) = apply { this.clientId = clientId }

        fun setClientSecret(clientSecret: String) = apply { this.clientSecret = clientSecret }

        fun setHostName(hostName: Hosts) = apply { this.hostName = hostName }

        fun build(): Amadeus {
            val baseUrl = hostName.value
            val client = OkHttpClient.Builder()
                .addInterceptor(AccessTokenInterceptor(baseUrl + "v1/security/oauth2/token", clientId, clientSecret))
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
            return Amadeus(retrofit, Dispatchers.IO)
        }

        /**
         * The API hosts. A value is a setting: a run may point a host at another server, such as
         * "http://127.0.0.1:8080/", before build(). It must end with '/'.
         */
        enum class Hosts(var value: String) {
            TEST("https://test.api.amadeus.com/"),
            PRODUCTION("https://api.amadeus.com/")
        }
    }
}
