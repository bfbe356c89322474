package com.amadeus.android

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

typealias ApiResponse<T> = Response<ApiResult.Success<T>>

/**
 * The client's one Moshi. Classes with a checked-in adapter use it; the reflective factory, added
 * last, reads the few nested types that have none.
 */
internal val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

open class BaseApi(private val dispatcher: CoroutineDispatcher) {

    private val errorAdapter = moshi.adapter(ApiResult.Error::class.java)

    /**
     * Runs the call on the dispatcher. A 2xx response gives its body as Success, with the status
     * code and request method; any other gives the Error read from the error body; a call that
     * reaches no server gives an Error whose issue is the failure's message.
     */
    protected suspend fun <T : Any> safeApiCall(call: suspend () -> ApiResponse<T>): ApiResult<T>? =
        withContext(dispatcher) {
            val response = try {
                call()
            } catch (e: IOException) {
                return@withContext ApiResult.Error(listOf(ApiResult.Error.Issue(title = e.toString())))
            }
            if (response.isSuccessful) {
                response.body()?.apply {
                    code = response.code()
                    method = response.raw().request.method
                }
            } else {
                try {
                    response.errorBody()?.use { errorAdapter.fromJson(it.source()) }
                } catch (e: IOException) {
                    ApiResult.Error(listOf(ApiResult.Error.Issue(title = e.toString())))
                } catch (e: JsonDataException) {
                    ApiResult.Error(listOf(ApiResult.Error.Issue(title = e.toString())))
                }
            }
        }
}
